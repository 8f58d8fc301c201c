/*
 * Shows a short custom toast whose text color and background switch between a success style and a
 * failure style. One Toast and its inflated view are reused, so each call restyles the same text
 * view through AQuery before showing it.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;

public class HBToast {
	private AQuery query;
	private Toast toast;

	public HBToast(Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.hb_view_toast_view, null);
		toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_SHORT);
		query = new AQuery(view);

	}

	public void success(String msg) {
		// Null or empty messages are skipped and nothing is shown. The resource-id overloads have
		// no such check.
		if (!TextUtils.isEmpty(msg)) {
			query.id(R.id.tv_content).text(msg).textColor(query.getContext().getResources().getColor(R.color.shenma_main_color))
					.background(R.drawable.bg_toast_success);
			toast.show();
		}
	}

	public void success(int resId) {
		query.id(R.id.tv_content).text(resId).textColor(query.getContext().getResources().getColor(R.color.shenma_main_color))
				.background(R.drawable.bg_toast_success);
		toast.show();
	}

	public void fail(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			query.id(R.id.tv_content).text(msg).textColor(query.getContext().getResources().getColor(R.color.background_white))
					.background(R.drawable.bg_toast_fail);
			toast.show();
		}
	}

	public void fail(int resId) {
		query.id(R.id.tv_content).text(resId).textColor(query.getContext().getResources().getColor(R.color.background_white))
				.background(R.drawable.bg_toast_fail);
		toast.show();
	}
}
