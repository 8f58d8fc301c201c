/*
 * Background task that asks the wallet service to resend the verify code for the current order,
 * passing its order id in a ReSendVerifyParam. The reply goes to onVerifyResent, and a
 * WalletException's Result goes to onVerifyResendFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class ResendVerifyTask extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;

    public ResendVerifyTask(HBRechargeActivity activity, String tag, int id, String canceledMessage) {
        super(tag, id, canceledMessage);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            HBRechargeActivity.onVerifyResent(activity,
                    Wallet.getInstance(activity.mContext)
                    .ReSendZFTVerify(new OrderSet.ReSendVerifyParam(HBRechargeActivity.getOrderResult(activity).getOrderId())));
        } catch (WalletException e) {
            HBRechargeActivity.onVerifyResendFailed(activity, e.getResult());
        }
    }
}
