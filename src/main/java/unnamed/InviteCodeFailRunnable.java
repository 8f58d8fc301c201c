/*
 * Runnable that dismisses the invite code progress dialog, then shows the failure text from the
 * stored Result, resolved with the activity's context.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.InviteCodeActivity;

/**
 * Shows the invite code failure message.
 */
public class InviteCodeFailRunnable implements java.lang.Runnable {

    final InviteCodeActivity activity;

    public InviteCodeFailRunnable(InviteCodeActivity inviteCodeActivity, Result result) {
        this.activity = inviteCodeActivity;
        this.result = result;
    }

    /**
     * Kept from construction so the message is resolved only when run() executes.
     */
    private final Result result;

    @Override
    public void run() {
        activity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
