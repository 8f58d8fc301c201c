/*
 * Closes the activity that registered this receiver whenever a broadcast arrives, so the receiving
 * context must be an Activity.
 */
package com.norvevio.norvevio.resever;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MyRegisterSuccessReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		((Activity) context).finish();
	}
}
