/*
 * Handles a failed pay-password change. It only shows the message from the returned Result; it
 * neither dismisses a dialog nor leaves the screen.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.UpdatePayPwdActivity;

public class ModifyPayPwdFailRunnable implements Runnable {

    final UpdatePayPwdActivity activity;
    private final Result result;

    public void run() {
        activity.fail(result.getMsg(activity.mContext));
    }

    public ModifyPayPwdFailRunnable(UpdatePayPwdActivity updatepaypwdactivity, Result result1) {
        activity = updatepaypwdactivity;
        result = result1;
    }
}
