// Stand-in for the LianLian pay SDK class com.yintong.secure.f.g.
package com.yintong.secure.f;

import android.app.Activity;
import android.text.TextUtils;

public class g {
    public static void a(Activity activity) {
        if (activity != null) {
            activity.finish();
        }
    }

    public static boolean a(String s) {
        return TextUtils.isEmpty(s);
    }
}
