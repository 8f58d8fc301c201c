/*
 * Handles a failed code resend. It puts the send area back into its retry state, with the retry
 * text visible and the progress hidden, stops the countdown, re-enables the send button, and then
 * shows the Result's message.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class ResendErrorRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final Result result;

    public ResendErrorRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        HBRechargeActivity.getPayDialog(activity).getmSendText().setText(R.string.repeat_validate_code);
        HBRechargeActivity.getPayDialog(activity).getmSendProgress().setVisibility(View.GONE);
        HBRechargeActivity.getPayDialog(activity).getmSendText().setVisibility(View.VISIBLE);
        // Removing the pending tick keeps CountdownRunnable from overwriting the retry text on its
        // next run.
        HBRechargeActivity.getRefreshHandler().removeCallbacks(HBRechargeActivity.getRefreshRunnable(activity));
        HBRechargeActivity.getPayDialog(activity).getmSendVerifyBtn().setEnabled(true);
        activity.fail(result.getMsg(activity.mContext));
    }
}
