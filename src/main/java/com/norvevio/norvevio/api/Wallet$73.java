/*
 * Captures UserInfoState as a Gson TypeToken for reading JSON, and keeps the creating Wallet.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.UserInfoState;

class Wallet$73 extends TypeToken<UserInfoState> {
	final /* synthetic */ Wallet this$0;

	Wallet$73(Wallet wallet) {
		this.this$0 = wallet;
	}
}
