// Stand-in for the LianLian pay SDK class com.yintong.secure.activityproxy.as (plain fields and getters).
package com.yintong.secure.activityproxy;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

public class as {
    public Activity b;
    TextView c;
    View d, e, f;
    Handler g;

    public void f() {
    }

    public static void a(as x) { }
    public static void b(as x) { }
    public static TextView c(as x) { return x.c; }
    public static View d(as x) { return x.d; }
    public static View e(as x) { return x.e; }
    public static View f(as x) { return x.f; }
    public static Handler g(as x) { return x.g; }
}
