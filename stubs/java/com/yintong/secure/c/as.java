// Stand-in for the LianLian pay SDK class com.yintong.secure.c.as (plain fields and getters).
package com.yintong.secure.c;

import android.content.Context;
import android.widget.TextView;
import com.yintong.secure.e.d;

public class as {
    final Context context;
    final d order;
    final com.yintong.secure.e.a card;
    final String token, text;
    TextView sendButton;

    public as(Context context, d order, com.yintong.secure.e.a card, String token, String text) {
        this.context = context;
        this.order = order;
        this.card = card;
        this.token = token;
        this.text = text;
    }

    public void a() {
    }

    public void b() {
    }

    public static TextView a(as x) { return x.sendButton; }
    public static d b(as x) { return x.order; }
    public static void c(as x) { }
    public static void d(as x) { }
}
