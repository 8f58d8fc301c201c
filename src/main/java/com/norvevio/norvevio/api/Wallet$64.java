/*
 * Captures QueryResultPayPlatformId from the card package as a Gson TypeToken for reading JSON,
 * and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.api.card.QueryResultPayPlatformId;

class Wallet$64 extends TypeToken<QueryResultPayPlatformId> {
	final /* synthetic */ Wallet this$0;

	Wallet$64(Wallet wallet) {
		this.this$0 = wallet;
	}
}
