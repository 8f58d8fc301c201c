// Stand-in for the LianLian pay SDK class com.yintong.secure.c.t (plain fields and getters).
package com.yintong.secure.c;

import android.app.Activity;
import com.yintong.secure.e.d;

public class t {
    Activity activity;
    d order;
    j callback;
    e dialog;
    al sms;
    com.yintong.secure.e.a card;

    public static Activity a(t x) { return x.activity; }
    public static void a(t x, com.yintong.secure.e.a c) { x.card = c; }
    public static void a(t x, al s) { x.sms = s; }
    public static void a(t x, e dlg) { x.dialog = dlg; }
    public static void b(t x) { }
    public static e c(t x) { return x.dialog; }
    public static d d(t x) { return x.order; }
    public static j e(t x) { return x.callback; }
    public static al f(t x) { return x.sms; }
}
