/*
 * Handles a failed return-bank load. It closes the progress dialog, shows the Result's message,
 * and clears the stored bank to null, which the amount watcher and RechargeTokenTask later read.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class ReturnBankErrorRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final Result result;

    public ReturnBankErrorRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
        HBRechargeActivity.setReturnBank(activity, (ReturnBank) null);
    }
}
