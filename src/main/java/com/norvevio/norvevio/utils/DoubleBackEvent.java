/*
 * Counts back presses, so only a second press made while the delayed message is pending returns
 * true.
 */
package com.norvevio.norvevio.utils;

import android.content.Context;
import android.widget.Toast;

import com.norvevio.norvevio.R;

import unnamed.DoubleBackHandler;

/**
 * 两秒内连按两次返回键才退出
 */
public class DoubleBackEvent {

	private int backPressCount;
	private final DoubleBackHandler handler = new DoubleBackHandler(this);

	public static void setBackPressCount(DoubleBackEvent event, int count) {
		event.backPressCount = count;
	}

	public boolean isDoubleBackPressed(Context context) {
		if (++backPressCount >= 2) {
			handler.removeMessages(1);
			backPressCount = 0;
			return true;
		}
		Toast.makeText(context, R.string.tip_quit, Toast.LENGTH_SHORT).show();
		// Message 1 is queued for 2000 ms. A second press before then removes it and resets the
		// count to 0.
		handler.sendEmptyMessageDelayed(1, 2000);
		return false;
	}
}
