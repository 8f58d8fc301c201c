/*
 * Captures QueryResult<TargetListItem> as a Gson TypeToken, keeping the generic argument that
 * erasure would drop.
 */
package com.norvevio.norvevio.api;

import com.google.gson.reflect.TypeToken;
import com.norvevio.norvevio.entity.TargetListItem;

class Wallet$71 extends TypeToken<QueryResult<TargetListItem>> {
	final /* synthetic */ Wallet this$0;

	Wallet$71(Wallet wallet) {
		this.this$0 = wallet;
	}
}
