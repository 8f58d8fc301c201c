package com.norvevio.norvevio.utils;

import android.content.Context;

/**
 * JNI工具类
 * 
 */
public class JNIUtils {
	/**
	 * 获得3DES密钥
	 * 
	 * @param context
	 * @return 3DES密钥
	 */
	public static native String get3DESKey(Context context);

	/**
	 * 获得3DES向量
	 * @param context
	 * @return 3DES向量
	 */
	public static native String get3DESVi(Context context);

    /**
     * 加载native库
     */
    static {
        // The native methods above resolve only after this library is loaded, on first use of the
        // class.
        System.loadLibrary("wallet_check");
    }
}
