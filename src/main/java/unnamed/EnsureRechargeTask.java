/*
 * Background task that confirms a recharge order with the wallet service, sending the order id,
 * verify code and pay password in an ensurePayParam. The wallet's reply goes to onRechargeEnsured.
 * A WalletException passes its Result to onRechargeEnsureFailed instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class EnsureRechargeTask extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;
    private final String payPassword;
    private final String orderId;
    private final String verifyCode;

    /**
     * tag, id and canceledMessage go to BackgroundExecutor.Task, and the last three values are
     * kept only for execute.
     */
    public EnsureRechargeTask(HBRechargeActivity activity, String tag, int id, String canceledMessage,String orderId,String verifyCode,String payPassword) {
        super(tag, id, canceledMessage);
        this.activity = activity;
        this.orderId=orderId;this.verifyCode=verifyCode;this.payPassword=payPassword;
    }

    @Override
    public void execute() {
        try {
            HBRechargeActivity.onRechargeEnsured(activity, Wallet.getInstance(activity).ensureRechargeZFT(new PaySet.ensurePayParam(orderId,verifyCode,payPassword)));
        } catch (WalletException e) {
            HBRechargeActivity.onRechargeEnsureFailed(activity, e.getResult());
        }
    }
}
