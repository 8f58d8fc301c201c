// Stand-in for the LianLian pay SDK class com.yintong.secure.c.al (plain fields and getters).
package com.yintong.secure.c;

import android.content.Context;
import android.widget.TextView;
import com.yintong.secure.e.d;

public class al {
    final Context context;
    final d order;
    final com.yintong.secure.e.a card;
    final String token, text;
    TextView sendButton;

    public al(Context context, d order, com.yintong.secure.e.a card, String token, String text) {
        this.context = context;
        this.order = order;
        this.card = card;
        this.token = token;
        this.text = text;
    }

    public void a() {
    }

    public static TextView a(al x) { return x.sendButton; }
    public static void b(al x) { }
    public static void c(al x) { }
    public static Context d(al x) { return x.context; }
}
