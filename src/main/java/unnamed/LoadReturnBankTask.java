/*
 * Background task that fetches the user's ReturnBank. The user id comes from
 * SharedPreferencesUtil. The bank goes to handleReturnBank, and a WalletException's Result goes to
 * handleQueryResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class LoadReturnBankTask extends BackgroundExecutor.Task {

    final CardActivity activity;
    public LoadReturnBankTask(CardActivity activity, String failureMsg, int failureCode, String failureRescode) {
        super(failureMsg, failureCode, failureRescode);
        this.activity = activity;
    }
    @Override
    public void execute() {
        try {
            // The request carries only the stored user id, wrapped in an ApplyCashParam.
            ReturnBank result = Wallet.getInstance(activity.mContext).getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext)));
            activity.handleReturnBank(activity, result);
        } catch (WalletException e) {
            // The shared failure handler means callers cannot tell this failure apart from the
            // other card tasks' failures.
            activity.handleQueryResult(activity, e.getResult());
        }
    }
}
