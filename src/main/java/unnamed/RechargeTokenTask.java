/*
 * Background task that requests a recharge payment token. It sends the stored user id, the amount
 * text kept by AmountTextWatcher and the id of the loaded return bank. The reply goes to
 * onRechargeToken, and a WalletException's Result goes to onRechargeTokenFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class RechargeTokenTask extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;

    public RechargeTokenTask(HBRechargeActivity activity, String tag, int id, String canceledMessage) {
        super(tag, id, canceledMessage);
        this.activity = activity;
    }


    @Override
    public void execute() {
        try {
            HBRechargeActivity.onRechargeToken(activity,
                    Wallet.getInstance(activity)
                    .rechargePayGetToken(new PaySet.rechargeGetTokenParam(SharedPreferencesUtil.getUserId(activity),
                    HBRechargeActivity.getBalanceMoney(activity), HBRechargeActivity.getReturnBank(activity).getId())));
        } catch (WalletException e) {
            HBRechargeActivity.onRechargeTokenFailed(activity, e.getResult());
        }
    }
}
