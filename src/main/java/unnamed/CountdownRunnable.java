/*
 * Drives the once-per-second countdown on the pay dialog's send-code control. Each run writes the
 * current count with an "s" suffix and hides the send progress. At zero it unschedules the refresh
 * runnable, re-enables the send button and shows the retry text. Otherwise it decrements the count
 * and reposts the refresh runnable one second later.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.Log;

public class CountdownRunnable implements Runnable {
    final HBRechargeActivity activity;

    public CountdownRunnable(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("HBRechargeActivity", "mRefreshRunnable run : ");
        HBRechargeActivity.getPayDialog(activity).getmSendText().setText(HBRechargeActivity.getTimerCount(activity) + "s");
        HBRechargeActivity.getPayDialog(activity).getmSendProgress().setVisibility(View.GONE);
        if (HBRechargeActivity.getTimerCount(activity) == 0) {
            HBRechargeActivity.getRefreshHandler().removeCallbacks(HBRechargeActivity.getRefreshRunnable(activity));
            HBRechargeActivity.getPayDialog(activity).getmSendVerifyBtn().setEnabled(true);
            HBRechargeActivity.getPayDialog(activity).getmSendText().setText(R.string.repeat_validate_code);
        } else {
            // Starting from 60, the label reads 60s, 59s and so on down to 0s, about one minute in
            // all.
            HBRechargeActivity.setTimerCount(activity, HBRechargeActivity.getTimerCount(activity) - 1);
            HBRechargeActivity.getRefreshHandler().postDelayed(HBRechargeActivity.getRefreshRunnable(activity), 1000L);
        }
        HBRechargeActivity.getPayDialog(activity).getmSendText().setVisibility(View.VISIBLE);
    }
}
