/*
 * Reads app and device facts from a Context: the signing certificate digest, the channel
 * meta-data, screen metrics and network state, plus checks for Chinese text.
 */
package com.norvevio.norvevio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

import java.security.MessageDigest;

/**
 * 设备、应用配置相关工具
 */
public class ConfigUtils {

	private static final String CHANNEL_KEY = "UMENG_CHANNEL";

	/**
	 * 应用签名的 MD5，十六进制
	 */
	public static String getSignature(Context context) {
		try {
			Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(),
					PackageManager.GET_SIGNATURES).signatures;
			StringBuilder sb = new StringBuilder();
			// Only the first signature is hashed. A missing package or an empty array ends in the
			// catch and returns an empty string.
			for (byte b : MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray())) {
				// Each digest byte becomes two lowercase hex digits, so the result is 32
				// characters long; a byte of -1 gives ff.
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 渠道号：AndroidManifest 中 application 的 meta-data
	 */
	public static String getMetaData(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// The value is read as an Object, so a numeric channel is turned into its decimal
			// text.
			if (info.metaData != null && info.metaData.get(CHANNEL_KEY) != null) {
				return String.valueOf(info.metaData.get(CHANNEL_KEY));
			}
		} catch (PackageManager.NameNotFoundException e) {
		}
		return "";
	}

	public static int dip2px(Context context, float dpValue) {
		// Adding 0.5 before truncation rounds positive values to the nearest pixel; for example, 3
		// dp at density 1.5 gives 5 px.
		return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static DisplayMetrics getDeviceDisplayMetrics(Context context) {
		return context.getResources().getDisplayMetrics();
	}

	/**
	 * 屏幕宽度（像素）
	 */
	public static int measureWidth(Activity activity) {
		DisplayMetrics metrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		return metrics.widthPixels;
	}

	/**
	 * 是否全为汉字（姓名检查）
	 */
	public static boolean isChinese(String str) {
		// Needs at least one character, each from U+4E00 to U+9FA5 or the middle dot, so empty
		// input is false.
		return str != null && str.matches("[\\u4e00-\\u9fa5·]+");
	}

	/**
	 * 是否含有汉字
	 */
	public static boolean containChineseCharacter(String str) {
		return str != null && str.matches(".*[\\u4e00-\\u9fa5].*");
	}

	public static boolean isNetworkConnected(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
