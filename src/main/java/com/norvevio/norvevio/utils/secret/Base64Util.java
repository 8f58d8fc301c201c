/*
 * Wraps android.util.Base64, encoding without line breaks and decoding in default mode.
 */
package com.norvevio.norvevio.utils.secret;

import android.util.Base64;

/**
 * Base64 编解码（标准字母表，不换行）
 */
public class Base64Util {

	public static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	public static byte[] decode(String str) {
		// Malformed input throws IllegalArgumentException.
		return Base64.decode(str, Base64.DEFAULT);
	}
}
