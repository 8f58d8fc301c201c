/*
 * Small helpers for payment results: lenient JSON parsing and a message dialog with one button.
 */
package com.norvevio.norvevio.utils;

import android.app.AlertDialog;
import android.content.Context;

import org.json.JSONObject;

/**
 * 支付结果处理用的工具方法
 */
public class BaseHelper {

	/**
	 * Any failure, including null input, gives an empty object instead of an exception.
	 */
	public static JSONObject string2JSON(String str) {
		try {
			return new JSONObject(str);
		} catch (Exception e) {
			return new JSONObject();
		}
	}

	public static void showDialog(Context context, String title, String message, int icon) {
		new AlertDialog.Builder(context).setIcon(icon).setTitle(title).setMessage(message)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
