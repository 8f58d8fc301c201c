/*
 * Failure callback for the identity screen that only shows the Result's message through fail and
 * does not touch the progress dialog.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.NoAuthActivity;

public class NoAuthFailRunnable implements Runnable {
    final NoAuthActivity activity;
    private final Result result;

    public NoAuthFailRunnable(NoAuthActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
    }
}
