// Stand-in for the LianLian pay SDK order query com.yintong.secure.g.g (plain: sends nothing).
package com.yintong.secure.g;

import android.content.Context;
import com.yintong.secure.e.e;
import org.json.JSONObject;

public class g {
    protected final Context d;
    protected final e input;

    public g(Context context, e input, String ipAddress) {
        this.d = context;
        this.input = input;
    }

    public void a(com.yintong.secure.e.g response) {
    }

    public void a(JSONObject json, String code, String msg) {
    }
}
