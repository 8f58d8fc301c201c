/*
 * Forwards a tag and message to the app's own Log.i helper.
 */
package com.norvevio.norvevio.lianlianpay;

import com.norvevio.norvevio.utils.Log;

public class BaseHelper {
	public static void log(String tag, String info) {
		Log.i(tag, info);
	}
}
