// Stand-in for the LianLian pay SDK class com.yintong.secure.activityproxy.w (plain fields and getters).
package com.yintong.secure.activityproxy;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.yintong.secure.c.al;
import java.util.Calendar;

public class w {
    public Activity b;
    public boolean a_3;
    EditText d, f, k;
    TextView c, h;
    View g, i, j, l, q, r;
    Handler e;
    Calendar s = Calendar.getInstance();
    String p, cardNo, restrictMsg;
    com.yintong.secure.e.b bankItem;
    int bankSource;
    com.yintong.secure.g.c query;
    al n;

    public void a(Intent intent) {
        b.startActivity(intent);
    }

    public void f() {
    }

    public void h() {
    }

    public static void a(w x) {
    }

    public static void a(w x, String s) {
        x.cardNo = s;
    }

    public static void a(w x, com.yintong.secure.e.b item, int source) {
        x.bankItem = item;
        x.bankSource = source;
    }

    public static void a(w x, com.yintong.secure.g.c task) {
        x.query = task;
    }

    public static void a(w x, al sms) {
        x.n = sms;
    }

    public static void b(w x, String msg) {
        x.restrictMsg = msg;
    }

    public static TextView c(w x) { return x.c; }
    public static EditText d(w x) { return x.d; }
    public static Handler e(w x) { return x.e; }
    public static EditText f(w x) { return x.f; }
    public static View g(w x) { return x.g; }
    public static TextView h(w x) { return x.h; }
    public static View i(w x) { return x.i; }
    public static View j(w x) { return x.j; }
    public static EditText k(w x) { return x.k; }
    public static View l(w x) { return x.l; }
    public static al n(w x) { return x.n; }
    public static Activity o(w x) { return x.b; }
    public static String p(w x) { return x.p; }
    public static View q(w x) { return x.q; }
    public static View r(w x) { return x.r; }
    public static Calendar s(w x) { return x.s; }
}
