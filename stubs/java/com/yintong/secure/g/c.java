// Stand-in for the LianLian pay SDK bank card query com.yintong.secure.g.c (plain: sends nothing).
package com.yintong.secure.g;

import android.content.Context;
import com.yintong.secure.e.b;
import com.yintong.secure.e.d;
import org.json.JSONObject;

public abstract class c {
    protected final Context d;
    protected final d c;
    public String b_3;

    public c(Context context, d order, int bankSupport) {
        this.d = context;
        this.c = order;
    }

    public c(Context context, d order, String ipAddress) {
        this.d = context;
        this.c = order;
    }

    public boolean isCancelled() {
        return false;
    }

    public abstract void a();

    public abstract void a(b bankItem, String cardNo, String restrictMsg);

    public void a(JSONObject json, String code, String msg) {
    }

    protected void b(JSONObject json) {
    }
}
