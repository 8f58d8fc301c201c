/*
 * Captures TargetDetail as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.TargetDetail;

class Wallet$72 extends TypeToken<TargetDetail> {
	final /* synthetic */ Wallet this$0;

	Wallet$72(Wallet wallet) {
		this.this$0 = wallet;
	}
}
