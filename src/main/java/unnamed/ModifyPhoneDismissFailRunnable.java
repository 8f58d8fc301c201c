/*
 * Failure callback for the phone-change flow that closes the progress dialog, then shows the
 * Result's message through the activity's fail method.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;

public class ModifyPhoneDismissFailRunnable implements Runnable {
    final ModifyPhoneActivity activity;
    private final Result result;

    public ModifyPhoneDismissFailRunnable(ModifyPhoneActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        // Dismissed before fail so the dialog does not stay over the error.
        ModifyPhoneActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
