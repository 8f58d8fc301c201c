package com.norvevio.norvevio.gesturelock;

import android.content.Context;

import com.norvevio.norvevio.base.BaseActivity;

/**
 * Foreground check for the gesture lock.
 */
public class AppUtil {
    public static boolean isAppOnForeground(Context context) {
        return BaseActivity.isAppOnForeground(context);
    }
}
