/*
 * Acts on a pay-password check result. A rescode of "00000" goes on to load the return bank, and
 * any other code shows a fixed error through fail.
 */
package unnamed;

import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class PayPwdCheckRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final CheckPayPwd checkPayPwd;

    public PayPwdCheckRunnable(HBRechargeActivity activity, CheckPayPwd checkPayPwd) {
        this.activity = activity;
        this.checkPayPwd = checkPayPwd;
    }

    @Override
    public void run() {
        // equals is called on the rescode itself, so it has to be non-null.
        if(checkPayPwd.getRescode().equals("00000")){
            HBRechargeActivity.loadReturnBank(activity);
        }else{
            activity.fail("支付密码错误");
        }
    }
}
