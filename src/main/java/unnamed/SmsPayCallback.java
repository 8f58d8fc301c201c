/*
 * Handles the SMS step of payment on the an screen. On success it starts timer 3 from
 * SendSmsTimeCount. It then calls b() on any object already held in an.e(host) and replaces it
 * with a new c.as, built from the activity, the listener in c, the pay request and c.b().t.
 * Finally it calls a() on that object. A failure with a return code opens BaseActivity as
 * PayFailure with the failure, its code and its message; a plain failure goes to the listener;
 * a(String) does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.widget.SendSmsTimeCount;

public class SmsPayCallback extends com.yintong.secure.g.a {

    final com.yintong.secure.activityproxy.an host;
    private final com.yintong.secure.e.a payRequest;

    public SmsPayCallback(com.yintong.secure.activityproxy.an host, Context context,
                          com.yintong.secure.e.d listener, com.yintong.secure.e.a request,
                          String ipAddress, boolean hasCallback,
                          com.yintong.secure.e.a payRequest) {
        super(context, listener, request, ipAddress, hasCallback);
        this.host = host;
        this.payRequest = payRequest;
    }

    @Override
    public void a() {
        SendSmsTimeCount.getTimeCount(3).start();

        // The null check covers the case where the host holds no earlier object, such as the first
        // successful send.
        if (com.yintong.secure.activityproxy.an.e(host) != null) {
            com.yintong.secure.activityproxy.an.e(host).b();
        }

        // an.e(host) is read again right after this store, so the call below runs on whatever the
        // host holds at that point.
        com.yintong.secure.activityproxy.an.a(host, new com.yintong.secure.c.as(host.b, c, payRequest,
                c.b().t, ""));
        com.yintong.secure.activityproxy.an.e(host).a();
    }


    @Override
    public void a(com.yintong.secure.e.f failure) {
        c.a(failure);
    }

    @Override
    public void a(com.yintong.secure.e.f failure, String retCode) {
        Intent intent = new Intent(host.b, BaseActivity.class);
        Bundle bundle = new Bundle();
        // The failure is stored as a Serializable in a Bundle, while its code and message go in as
        // plain string extras.
        bundle.putSerializable("PAY_RESULT_FAILURE", failure);
        intent.putExtra("PAY_RESULT_RETCODE", retCode);
        intent.putExtra("PAY_RESULT_RETMSG", failure.c());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        host.a(intent);
    }

    @Override
    public void a(String code) {
    }
}
