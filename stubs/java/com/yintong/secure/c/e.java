// Stand-in for the LianLian pay SDK dialog com.yintong.secure.c.e (plain fields and getters).
package com.yintong.secure.c;

import android.app.Dialog;
import android.content.Context;
import com.yintong.secure.e.d;
import java.util.ArrayList;
import java.util.List;
import unnamed.CardListAdapter;

public class e extends Dialog {
    private final Context context;
    private final d order;
    private final j callback;
    private final List cards = new ArrayList();
    private final CardListAdapter adapter = new CardListAdapter(this);

    public e(Context context, d order, j callback) {
        super(context);
        this.context = context;
        this.order = order;
        this.callback = callback;
    }

    public static d a(e x) { return x.order; }
    public static List b(e x) { return x.cards; }
    public static Context c(e x) { return x.context; }
    public static CardListAdapter d(e x) { return x.adapter; }
    public static j e(e x) { return x.callback; }
}
