/*
 * Background task for HBPurchaseActivity that fetches the user's return bank from the wallet
 * service. It passes the bank to onReturnBankLoaded, or a WalletException's Result to
 * onReturnBankFailed. Unlike LoadBankTask, it converts the user id with String.valueOf before
 * building the ApplyCashParam.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class PurchaseBankLoadTask extends BackgroundExecutor.Task {
    final HBPurchaseActivity activity;

    /**
     * Arguments other than the activity are forwarded to BackgroundExecutor.Task as given.
     */
    public PurchaseBankLoadTask(HBPurchaseActivity activity, String tag, int id, String canceledMessage) {
        super(tag, id, canceledMessage);
        this.activity = activity;
    }


    @Override
    public void execute() {
        try {
            HBPurchaseActivity.onReturnBankLoaded(activity,
                    Wallet.getInstance(activity.mContext)
                    .getReturnBank(new UserParamSet.ApplyCashParam(String.valueOf(SharedPreferencesUtil.getUserId(activity.mContext)))));
        } catch (WalletException e) {
            HBPurchaseActivity.onReturnBankFailed(activity, e.getResult());
        }
    }
}
