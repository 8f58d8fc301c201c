/*
 * Runnable for the general error path on the cash-application screen. It closes the progress
 * dialog if one exists and shows the Result's message through fail.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashErrorRunnable implements Runnable {

    private final Result result;
    final ApplyCashActivity activity;

    public ApplyCashErrorRunnable(final ApplyCashActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        // The null check lets this run even when no progress dialog was created.
        if (activity.getProgressDialog(activity) != null)
            activity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
