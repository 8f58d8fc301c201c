// Stand-in for the LianLian pay SDK class com.yintong.secure.c.ba (plain fields and getters).
package com.yintong.secure.c;

import android.app.Activity;
import com.yintong.secure.e.d;

public class ba {
    Activity activity;
    d order;

    public static Activity a(ba x) { return x.activity; }
    public static d b(ba x) { return x.order; }
}
