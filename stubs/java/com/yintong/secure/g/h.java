// Stand-in for the LianLian pay SDK pay request com.yintong.secure.g.h (plain: sends nothing).
package com.yintong.secure.g;

import android.content.Context;
import com.yintong.secure.e.e;
import org.json.JSONObject;

public class h {
    protected final Context d;
    protected final e input;

    public h(Context context, e input, String ipAddress) {
        this.d = context;
        this.input = input;
    }

    public void a(com.yintong.secure.e.c result) {
    }

    public void a(JSONObject json, String code, String msg) {
    }
}
