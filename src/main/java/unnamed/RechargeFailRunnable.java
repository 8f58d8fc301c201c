/*
 * Closes the progress dialog and shows the Result's message through fail. Unlike
 * RechargeErrorRunnable, it leaves the recharge button's state unchanged.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class RechargeFailRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final Result result;

    public RechargeFailRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
