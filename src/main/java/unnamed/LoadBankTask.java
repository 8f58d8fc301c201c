/*
 * Background task that fetches the user's return bank from the wallet service, using the stored
 * user id wrapped in an ApplyCashParam. The bank goes to onReturnBankLoaded. If the wallet throws
 * WalletException, its Result goes to onReturnBankFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class LoadBankTask extends BackgroundExecutor.Task {
    final HBRechargeActivity activity;

    /**
     * The first four arguments mirror the parent task's constructor and are only forwarded to it.
     */
    public LoadBankTask(HBRechargeActivity activity, String tag, int id, String canceledMessage) {
        super(tag, id, canceledMessage);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            HBRechargeActivity.onReturnBankLoaded(activity,
                    Wallet.getInstance(activity.mContext)
                    .getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException e) {
            HBRechargeActivity.onReturnBankFailed(activity, e.getResult());
        }
    }
}
