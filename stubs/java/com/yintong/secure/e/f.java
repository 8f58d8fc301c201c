// Stand-in for the LianLian pay SDK result com.yintong.secure.e.f: a JSON text with ret_code and ret_msg.
package com.yintong.secure.e;

import java.io.Serializable;
import org.json.JSONException;
import org.json.JSONObject;

public class f implements Serializable {
    private final String json;

    public f(String json) {
        this.json = json;
    }

    public static f a(String param) {
        return new f("{'ret_code':'1004','ret_msg':'参数错误:" + param + "'}");
    }

    public String b() {
        try {
            return new JSONObject(json).toString();
        } catch (JSONException e) {
            return json;
        }
    }

    public String c() {
        try {
            return new JSONObject(json).optString("ret_msg");
        } catch (JSONException e) {
            return "";
        }
    }
}
