/*
 * Captures Result as a Gson TypeToken and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;

class Wallet$70 extends TypeToken<Result> {
	final /* synthetic */ Wallet this$0;

	Wallet$70(Wallet wallet) {
		this.this$0 = wallet;
	}
}
