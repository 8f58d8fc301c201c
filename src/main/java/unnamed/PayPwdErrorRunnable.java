/*
 * Shows the fixed pay-password error text through the activity's fail method and changes nothing
 * else.
 */
package unnamed;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class PayPwdErrorRunnable implements Runnable {
    final HBRechargeActivity activity;

    public PayPwdErrorRunnable(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fail("支付密码错误");
    }
}
