// Stand-in for Umeng share's Config (share SDK, not available): the settings the app sets.
package com.umeng.socialize;

import android.app.Dialog;

public class Config {
    public static boolean IsToastTip = true;
    public static Dialog dialog;
}
