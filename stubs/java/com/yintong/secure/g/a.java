// Stand-in for the LianLian pay SDK request callback base com.yintong.secure.g.a (plain: sends nothing).
package com.yintong.secure.g;

import android.content.Context;
import com.yintong.secure.e.d;
import com.yintong.secure.e.f;

public abstract class a {
    protected final Context d;
    protected final d c;
    protected final com.yintong.secure.e.a card;

    public a(Context context, d order, com.yintong.secure.e.a card, String pathway) {
        this.d = context;
        this.c = order;
        this.card = card;
    }

    public a(Context context, d order, com.yintong.secure.e.a card, int pathway) {
        this(context, order, card, String.valueOf(pathway));
    }

    public a(Context context, d order, com.yintong.secure.e.a card, String pathway, boolean hasCallback) {
        this(context, order, card, pathway);
    }

    public abstract void a();

    public abstract void a(String content);

    public abstract void a(f failure);

    public abstract void a(f failure, String retCode);
}
