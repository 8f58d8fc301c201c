/*
 * Acts on the pay-password check reply. If the response code equals the literal "00000", it goes
 * on to load the balance. Any other code shows the reply's message through fail().
 */
package unnamed;

import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class PayPwdCheckResultRunnable implements Runnable {
    final TargetSureAddActivity activity;

    private final CheckPayPwd payResult;

    public PayPwdCheckResultRunnable(TargetSureAddActivity activity,
                                     CheckPayPwd payResult) {
        this.activity = activity;
        this.payResult = payResult;
    }

    @Override
    public void run() {
        if (this.payResult.getRescode().equals("00000")) {
            TargetSureAddActivity.loadBalance(activity);
        } else {
            activity.fail(this.payResult.getMsg(activity.mContext));
        }
    }
}
