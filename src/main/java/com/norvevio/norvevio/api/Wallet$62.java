/*
 * Captures BankNameEntity as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.BankNameEntity;

class Wallet$62 extends TypeToken<BankNameEntity> {
	final /* synthetic */ Wallet this$0;

	Wallet$62(Wallet wallet) {
		this.this$0 = wallet;
	}
}
