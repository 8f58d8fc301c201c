/*
 * Runs once an order result arrives. It stores the result for the later confirm and resend calls,
 * swaps the progress dialog for the pay dialog, and starts a 60-second verify-code countdown.
 */
package unnamed;

import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class OrderVerifyRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final OrderResult orderResult;

    public OrderVerifyRunnable(HBRechargeActivity activity, OrderResult orderResult) {
        this.activity = activity;
        this.orderResult = orderResult;
    }

    @Override
    public void run() {
        HBRechargeActivity.setOrderResult(activity, orderResult);
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        HBRechargeActivity.getPayDialog(activity).show();
        // The send button stays disabled until CountdownRunnable reaches zero and enables it
        // again.
        HBRechargeActivity.getPayDialog(activity).getmSendVerifyBtn().setEnabled(false);
        HBRechargeActivity.setTimerCount(activity, 60);
        // The first tick runs one second after the dialog opens.
        HBRechargeActivity.getRefreshHandler().postDelayed(HBRechargeActivity.getRefreshRunnable(activity), 1000L);
    }
}
