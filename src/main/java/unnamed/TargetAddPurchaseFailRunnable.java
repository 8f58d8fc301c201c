/*
 * Handles a failure Result on the target screen. It shows the message through targetFailDialog,
 * closes the progress dialog and enables the ensure_add button again so the action can be retried.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddPurchaseFailRunnable implements Runnable {
    final TargetSureAddActivity activity;

    private final Result result;

    public TargetAddPurchaseFailRunnable(TargetSureAddActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.targetFailDialog(result.getMsg(activity.mContext));
        TargetSureAddActivity.getProgressDialog(activity).dismiss();
        TargetSureAddActivity.getQuery(activity).id(R.id.ensure_add)
                .enabled(true);
    }
}
