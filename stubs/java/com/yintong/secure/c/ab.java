// Stand-in for the LianLian pay SDK class com.yintong.secure.c.ab (plain fields and getters).
package com.yintong.secure.c;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.yintong.secure.e.d;

public class ab {
    Activity activity;
    TextView codeHint, sendButton;
    View codeInput;
    e dialog;
    d order;
    j callback;

    public static Activity a(ab x) { return x.activity; }
    public static void a(ab x, e dlg) { x.dialog = dlg; }
    public static TextView d(ab x) { return x.codeHint; }
    public static TextView e(ab x) { return x.sendButton; }
    public static e g(ab x) { return x.dialog; }
    public static d h(ab x) { return x.order; }
    public static j i(ab x) { return x.callback; }
    public static View j(ab x) { return x.codeInput; }
    public static void k(ab x) { }
}
