/*
 * Handles an order query for the an screen. On success it gives the response to the object from
 * an.a(host), puts a new e.c on the host, copies response.d into that object's field a, hands it
 * to the same object and calls an.c(host). An error reply forwards the raw JSON.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class QueryOrderCallback extends com.yintong.secure.g.g {


    final com.yintong.secure.activityproxy.an host;

    public QueryOrderCallback(com.yintong.secure.activityproxy.an host, Context context,
                              com.yintong.secure.e.e request, String ipAddress) {
        super(context, request, ipAddress);
        this.host = host;
    }

    @Override
    public void a(com.yintong.secure.e.g response) {
        super.a(response);
        com.yintong.secure.activityproxy.an.a(host).a(response);
        // A new result object is created for each response instead of reusing an earlier one.
        com.yintong.secure.e.c result = new com.yintong.secure.e.c();
        com.yintong.secure.activityproxy.an.a(host, result);
        com.yintong.secure.activityproxy.an.b(host).a = response.d;
        com.yintong.secure.activityproxy.an.a(host).a(com.yintong.secure.activityproxy.an.b(host));
        com.yintong.secure.activityproxy.an.c(host);
    }

    @Override
    public void a(JSONObject jsonObj, String ret_code, String ret_msg) {
        com.yintong.secure.activityproxy.an.a(host).a(new com.yintong.secure.e.f(jsonObj.toString()));
    }
}
