/*
 * Handles a failed request on the set-password screen. It closes the progress dialog and shows the
 * message from the returned Result, leaving the screen open.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;

public class SetPasswordFailRunnable implements Runnable {

    final SetPasswordActivity activity;
    private final Result result;

    public void run() {
        SetPasswordActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }

    public SetPasswordFailRunnable(SetPasswordActivity setpasswordactivity, Result result1) {
        activity = setpasswordactivity;
        result = result1;
    }
}
