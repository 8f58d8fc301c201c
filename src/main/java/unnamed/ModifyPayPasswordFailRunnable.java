/*
 * Closes the pay-password screen's progress dialog, then reports the failure by passing the
 * Result's message, resolved with the activity context, to fail.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;

public class ModifyPayPasswordFailRunnable implements Runnable {
    final ModifyPayPasswordActivity activity;
    private final Result result;

    public ModifyPayPasswordFailRunnable(ModifyPayPasswordActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        ModifyPayPasswordActivity.getProgressDialog(activity).dismiss();
        // getMsg takes the activity context, and whatever it returns is what fail receives.
        activity.fail(result.getMsg(activity.mContext));
    }
}
