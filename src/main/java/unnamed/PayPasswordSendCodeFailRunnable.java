/*
 * Undoes the send-code state after a failed request. It restores the resend text, hides the
 * progress bar, shows the button again and drops any pending countdown tick. It then re-enables
 * the send layout and shows the failure text from the stored Result.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;

/**
 * Resets the verify code button and shows the send failure message.
 */
public class PayPasswordSendCodeFailRunnable implements java.lang.Runnable {

    final ModifyPayPasswordActivity activity;

    public PayPasswordSendCodeFailRunnable(ModifyPayPasswordActivity modifyPayPasswordActivity, Result result) {
        this.activity = modifyPayPasswordActivity;
        this.result = result;
    }

    private final Result result;

    @Override
    public void run() {
        activity.getQuery(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        activity.getQuery(activity).id(R.id.progressbar).visibility(View.GONE);
        activity.getQuery(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
        // Removing the callback stops an already posted tick from overwriting the restored text
        // with a seconds count.
        activity.getQuery(activity).id(R.id.sendverifycode).getView().removeCallbacks(activity.getCountdownRunnable(activity));
        activity.getQuery(activity).id(R.id.sendverifycodelay).enabled(true);
        activity.fail(result.getMsg(activity.mContext));
    }
}
