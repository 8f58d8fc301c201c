/*
 * Each click passes the object from w.o(host) to f.g.a, the same call that the close and cancel
 * listeners make with an activity field.
 */
package unnamed;

import android.view.View;

public class PaymentSubmitClickListener implements View.OnClickListener {

    final com.yintong.secure.activityproxy.w host;

    public PaymentSubmitClickListener(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void onClick(View arg0) {
        com.yintong.secure.f.g.a(com.yintong.secure.activityproxy.w.o(host));
    }

}
