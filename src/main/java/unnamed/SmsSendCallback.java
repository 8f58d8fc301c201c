/*
 * Handles the SMS step for the w screen. On success it starts timer 3, stores a new c.al through
 * w.a(host, ...), and calls a() on the object from w.n(host). The c.al is built from the activity,
 * the listener in c, the pay request and c.b().t. Failures with a code open BaseActivity as
 * PayFailure, plain failures go to the listener, and a(String) does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.widget.SendSmsTimeCount;

public class SmsSendCallback extends com.yintong.secure.g.a {

    final com.yintong.secure.activityproxy.w host;
    private final com.yintong.secure.e.a payRequest;

    public SmsSendCallback(com.yintong.secure.activityproxy.w w, Context context, com.yintong.secure.e.d listener,
                           com.yintong.secure.e.a request, String ipAddress, com.yintong.secure.e.a payRequest) {
        super(context, listener, request, ipAddress);
        host = w;
        this.payRequest = payRequest;
    }

    @Override
    public void a() {
        SendSmsTimeCount.getTimeCount(3).start();
        // Unlike the an-screen SMS callback, this one does not call b() on a previous object
        // before replacing it.
        com.yintong.secure.activityproxy.w.a(host,
                new com.yintong.secure.c.al(host.b, c, payRequest, c.b().t, ""));
        com.yintong.secure.activityproxy.w.n(host).a();
    }

    @Override
    public void a(com.yintong.secure.e.f failure) {
        c.a(failure);
    }

    @Override
    public void a(com.yintong.secure.e.f failure, String retCode) {
        Intent intent = new Intent(host.b, BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAY_RESULT_FAILURE", failure);
        intent.putExtra("PAY_RESULT_RETCODE", retCode);
        intent.putExtra("PAY_RESULT_RETMSG", failure.c());
        intent.putExtra("activity_proxy", "PayFailure");
        intent.putExtras(bundle);
        // The failure screen is opened through host.a and not by a direct startActivity.
        host.a(intent);
    }

    @Override
    public void a(String code) {
    }
}
