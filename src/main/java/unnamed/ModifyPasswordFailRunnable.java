/*
 * Dismisses the modify password progress dialog, then shows the failure text from the stored
 * Result, resolved with the activity's context when run() executes.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ModifyPasswordActivity;

/**
 * Shows the modify password failure message.
 */
public class ModifyPasswordFailRunnable implements java.lang.Runnable {

    final ModifyPasswordActivity activity;

    public ModifyPasswordFailRunnable(ModifyPasswordActivity modifyPasswordActivity, Result result) {
        this.activity = modifyPasswordActivity;
        this.result = result;
    }

    private final Result result;

    @Override
    public void run() {
        // Dismissing first clears the dialog before the message is shown.
        activity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }

}
