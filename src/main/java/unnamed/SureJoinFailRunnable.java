/*
 * Failure path for joining a plan: shows the message from the stored Result, dismisses the
 * progress dialog and re-enables the ensure_add button.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

/**
 * Shows the pay failure and re-enables the confirm button.
 */
public class SureJoinFailRunnable implements java.lang.Runnable {

    final HBSureJoinActivity activity;

    public SureJoinFailRunnable(HBSureJoinActivity hBSureJoinActivity, Result result) {
        this.activity = hBSureJoinActivity;
        this.result = result;
    }

    private final Result result;

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
        activity.getProgressDialog(activity).dismiss();
        // Re-enabling the button lets the user submit again after the failure.
        activity.getQuery(activity).id(R.id.ensure_add).enabled(true);
    }

}
