/*
 * Failure callback for the pay-password change that closes the activity's progress dialog, then
 * passes the message resolved from the Result to the activity's fail method.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;

public class ModifyPayPasswordFailAltRunnable implements Runnable {
    final ModifyPayPasswordActivity activity;
    private final Result result;

    public ModifyPayPasswordFailAltRunnable(ModifyPayPasswordActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        // The dialog is dismissed first so it does not stay on screen over the error.
        ModifyPayPasswordActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
