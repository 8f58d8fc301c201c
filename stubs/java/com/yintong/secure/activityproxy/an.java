// Stand-in for the LianLian pay SDK class com.yintong.secure.activityproxy.an (plain fields and getters).
package com.yintong.secure.activityproxy;

import android.app.Activity;
import android.content.Intent;
import com.yintong.secure.c.as;
import com.yintong.secure.e.c;
import com.yintong.secure.e.d;
import com.yintong.secure.e.e;

public class an {
    public Activity b;
    d order;
    e input;
    c result;
    as sms;

    public void a(Intent intent) {
        b.startActivity(intent);
    }

    public static d a(an x) { return x.order; }
    public static void a(an x, e in) { x.input = in; }
    public static void a(an x, c res) { x.result = res; }
    public static void a(an x, as s) { x.sms = s; }
    public static c b(an x) { return x.result; }
    public static void c(an x) { }
    public static void d(an x) { }
    public static as e(an x) { return x.sms; }
}
