/*
 * Captures Result as a Gson TypeToken and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;

class Wallet$7 extends TypeToken<Result> {
	final /* synthetic */ Wallet this$0;

	Wallet$7(Wallet wallet) {
		this.this$0 = wallet;
	}
}
