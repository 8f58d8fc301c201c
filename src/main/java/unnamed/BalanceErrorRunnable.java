/*
 * Handles a failed balance load: it dismisses the progress dialog, shows the Result's message
 * through fail, and resets the stored money to 0.0, so the amount watcher's later sums start from
 * zero.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class BalanceErrorRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final Result result;

    public BalanceErrorRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
        HBRechargeActivity.setMoney(activity, 0.0);
    }
}
