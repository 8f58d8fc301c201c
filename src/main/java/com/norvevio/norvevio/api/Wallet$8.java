/*
 * Captures User as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.User;

class Wallet$8 extends TypeToken<User> {
	final /* synthetic */ Wallet this$0;

	Wallet$8(Wallet wallet) {
		this.this$0 = wallet;
	}
}
