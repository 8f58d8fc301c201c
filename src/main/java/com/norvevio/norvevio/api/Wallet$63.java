/*
 * Captures ReturnBank as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.ReturnBank;

class Wallet$63 extends TypeToken<ReturnBank> {
	final /* synthetic */ Wallet this$0;

	Wallet$63(Wallet wallet) {
		this.this$0 = wallet;
	}
}
