/*
 * Wraps android.util.Log so that messages are written only in debuggable builds, with each tag
 * given a fixed prefix. initialize must run first: until it does, the flag stays false and every
 * method returns 0 without logging. isDebuggable derives the flag from the application's
 * FLAG_DEBUGGABLE bit via the package manager.
 */
package com.norvevio.norvevio.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Easier to switch on/off log.
 *
 */
public final class Log {
	/**
	 * Prepended to each caller's tag, so output from these wrappers can be filtered in logcat by
	 * one prefix.
	 */
	private final static String tagPrefix = "Shenma-";
	
	/**
	 * False until initialize runs; calling initialize again re-reads it from the package info.
	 */
	private static boolean debuggable = false;


	public static void initialize(Context context) {
        debuggable = isDebuggable(context);
	}
    
    /**
     * Each wrapper below follows this pattern: it returns 0 when logging is off, and otherwise
     * returns whatever the platform method returns.
     */
    public static int v(String tag, String msg) {
        if (!debuggable)
            return 0;
        return android.util.Log.v(tagPrefix+tag, msg);
    }
    
    public static int v(String tag, String msg, Throwable tr) {
        if (!debuggable)
            return 0;
        return android.util.Log.v(tagPrefix+tag, msg, tr);
    }
    
    public static int d(String tag, String msg) {
        if (!debuggable)
            return 0;
        return android.util.Log.d(tagPrefix+tag, msg);
    }
    
    public static int d(String tag, String msg, Throwable tr) {
        if (!debuggable)
            return 0;
        return android.util.Log.d(tagPrefix+tag, msg, tr);
    }
    
    public static int i(String tag, String msg) {
        if (!debuggable)
            return 0;
        return android.util.Log.i(tagPrefix+tag, msg);
    }
    
    public static int i(String tag, String msg, Throwable tr) {
        if (!debuggable)
            return 0;
        return android.util.Log.i(tagPrefix+tag, msg, tr);
    }
    
    public static int w(String tag, String msg) {
        if (!debuggable)
            return 0;
        return android.util.Log.w(tagPrefix+tag, msg);
    }
    
    public static int w(String tag, String msg, Throwable tr) {
        if (!debuggable)
            return 0;
        return android.util.Log.w(tagPrefix+tag, msg, tr);
    }
    
    public static int w(String tag, Throwable tr) {
        if (!debuggable)
            return 0;
        return android.util.Log.w(tagPrefix+tag, tr);
    }
    
    public static int e(String tag, String msg) {
        if (!debuggable)
            return 0;
        return android.util.Log.e(tagPrefix+tag, msg);
    }
    
    public static int e(String tag, String msg, Throwable tr) {
        if (!debuggable)
            return 0;
        return android.util.Log.e(tagPrefix+tag, msg, tr);
    }

    /**
     * Masks the application flags with FLAG_DEBUGGABLE; if the package cannot be found the method
     * answers false, which leaves logging off.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;

        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo appinfo = pm.getApplicationInfo(context.getPackageName(), 0);
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (PackageManager.NameNotFoundException e) {
            /*debuggable variable will remain false*/
        }

        return debuggable;
    }
}
