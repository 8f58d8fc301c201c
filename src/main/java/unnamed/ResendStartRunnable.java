/*
 * Restarts the countdown display after a resend. It hides the send progress, shows the send text,
 * and schedules the first tick one second later, counting from the 60 that onSendVerify set.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class ResendStartRunnable implements Runnable {
    final HBRechargeActivity activity;

    public ResendStartRunnable(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HBRechargeActivity.getPayDialog(activity).getmSendProgress().setVisibility(View.GONE);
        HBRechargeActivity.getPayDialog(activity).getmSendText().setVisibility(View.VISIBLE);
        HBRechargeActivity.getRefreshHandler().postDelayed(HBRechargeActivity.getRefreshRunnable(activity), 1000L);
    }
}
