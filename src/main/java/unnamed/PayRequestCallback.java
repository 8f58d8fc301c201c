/*
 * Completes a pay request for the an screen. On success it runs the base handling, gives the
 * result to the object from an.a(host), stores that object's b() value back on the host and calls
 * an.d(host). On failure, code 600103 is reported as 1001, a merchant signature error, and any
 * other code forwards the raw JSON.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class PayRequestCallback extends com.yintong.secure.g.h {

    final com.yintong.secure.activityproxy.an host;

    public PayRequestCallback(com.yintong.secure.activityproxy.an host, Context context,
                              com.yintong.secure.e.e request, String ipAddress) {
        super(context, request, ipAddress);
        this.host = host;
    }

    @Override
    public void a(com.yintong.secure.e.c result) {
        super.a(result);
        com.yintong.secure.activityproxy.an.a(host).a(result);
        com.yintong.secure.activityproxy.an.a(host, com.yintong.secure.activityproxy.an.a(host).b());

        com.yintong.secure.activityproxy.an.d(host);
    }

    @Override
    public void a(JSONObject jsonObj, String code, String msg) {
        // code must not be null, because equals is called on it.
        if (code.equals("600103")) {
            com.yintong.secure.activityproxy.an.a(host).a(
                    new com.yintong.secure.e.f(
                            "{'ret_code':'1001','ret_msg':'商户请求签名错误'}"));
        } else {
            com.yintong.secure.activityproxy.an.a(host).a(new com.yintong.secure.e.f(jsonObj.toString()));
        }
    }
}
