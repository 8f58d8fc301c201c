/*
 * Captures ResultPayBankFirst as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.ResultPayBankFirst;

class Wallet$61 extends TypeToken<ResultPayBankFirst> {
	final /* synthetic */ Wallet this$0;

	Wallet$61(Wallet wallet) {
		this.this$0 = wallet;
	}
}
