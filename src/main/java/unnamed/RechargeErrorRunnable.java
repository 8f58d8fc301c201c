/*
 * Reports a failed recharge request. It shows the Result's message through fail, closes the
 * progress dialog, and enables the recharge button again so the user can retry.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class RechargeErrorRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final Result result;

    public RechargeErrorRunnable(HBRechargeActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        HBRechargeActivity.getAQuery(activity).id(R.id.btn_recharge).enabled(true);
    }
}
