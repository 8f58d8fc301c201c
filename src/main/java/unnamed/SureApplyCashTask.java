/*
 * Background task that submits the cash application. It sends the user id, the pending amount
 * string and the selected bank's id to sureApplyCash. The response goes to handleCheckResult, and
 * a WalletException's Result goes to handleStateResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class SureApplyCashTask extends BackgroundExecutor.Task {
    final ApplyCashActivity activity;
    public SureApplyCashTask(ApplyCashActivity activity, String failureMsg, int failureCode, String failureRescode) {
        super(failureMsg, failureCode, failureRescode);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // This needs a selected bank, and it sends the amount as ApplyCashAmountWatcher stored
            // it. For example, typed "12.345" is sent as "12.34".
            activity.handleCheckResult(activity, Wallet.getInstance(activity.mContext).sureApplyCash(new UserParamSet.SureApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext),activity.getPendingAmount(activity),activity.getBank(activity).getId())));
        } catch (WalletException e) {
            // Failures go to handleStateResult, not to the handler for successful responses.
            activity.handleStateResult(activity, e.getResult());
        }
    }
}
