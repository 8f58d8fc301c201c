/*
 * Captures OrderResult as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.OrderResult;

class Wallet$69 extends TypeToken<OrderResult> {
	final /* synthetic */ Wallet this$0;

	Wallet$69(Wallet wallet) {
		this.this$0 = wallet;
	}
}
