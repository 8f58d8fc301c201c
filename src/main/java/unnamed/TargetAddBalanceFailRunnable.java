/*
 * Ends a failed request on the target screen. It dismisses the progress dialog, then turns the
 * Result into a message with the activity's context and shows it through fail().
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddBalanceFailRunnable implements Runnable {
    final TargetSureAddActivity activity;

    private final Result result;

    public TargetAddBalanceFailRunnable(TargetSureAddActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        TargetSureAddActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
