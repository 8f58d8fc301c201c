/*
 * Takes the result of a bank-card lookup for the w screen and does nothing once the request is
 * cancelled. Both outcomes record the number through w.a(host, ...). They change views only when
 * that number equals the value from w.p(host), so a reply for a number no longer current leaves
 * the screen unchanged. host.a_3 is set true when no bank item comes back and false when one does.
 * b(JSONObject) drops the host's reference to this callback after the base handling.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.json.JSONObject;

public class BankCardQueryCallback extends com.yintong.secure.g.c {

    final com.yintong.secure.activityproxy.w host;

    public BankCardQueryCallback(com.yintong.secure.activityproxy.w host, Context context,
                                 com.yintong.secure.e.d listener, int bankSupport) {
        super(context, listener, bankSupport);
        this.host = host;
    }

    @Override
    public void a() {
        if (isCancelled()) {
            return;
        }
        // b_3 is an inherited field and is compared with the host's current value on the next
        // line.
        com.yintong.secure.activityproxy.w.a(host, b_3);
        if (b_3.equals(com.yintong.secure.activityproxy.w.p(host))) {
            com.yintong.secure.activityproxy.w.q(host).setVisibility(View.VISIBLE);
            com.yintong.secure.activityproxy.w.r(host).setVisibility(View.GONE);
        }
        host.a_3 = true;
    }

    @Override
    public void a(com.yintong.secure.e.b bankItem, String cardNo, String restrictMsg) {
        if (isCancelled()) {
            return;
        }
        com.yintong.secure.activityproxy.w.a(host, cardNo);
        if (cardNo.equals(com.yintong.secure.activityproxy.w.p(host))) {
            // Mode 1 marks an item that came from this lookup; BankItemCallback passes 2 for the
            // same method.
            com.yintong.secure.activityproxy.w.a(host, bankItem, 1);
            com.yintong.secure.activityproxy.w.q(host).setVisibility(View.GONE);
            com.yintong.secure.activityproxy.w.b(host, restrictMsg);
        }
        host.a_3 = false;
    }

    @Override
    protected void b(JSONObject jsonObj) {
        super.b(jsonObj);
        // The cast makes the null select the g.c overload of w.a, which clears the callback the
        // host stores.
        com.yintong.secure.activityproxy.w.a(host, (com.yintong.secure.g.c) null);
    }
}
