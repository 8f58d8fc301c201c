/*
 * Fetches the current user's balance on a background executor and hands the outcome back to
 * TargetSureAddActivity. The user id is read from shared preferences and wrapped in an
 * ApplyCashParam for the wallet call. A successful reply goes to onBalanceResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class BalanceQueryTask extends BackgroundExecutor.Task {
    final TargetSureAddActivity activity;

    public BalanceQueryTask(TargetSureAddActivity activity, String tag, int priority, String uid) {
        super(tag, priority, uid);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            BalanceMoney balanceMoney = Wallet
                    .getInstance(activity.mContext).getBalanceMoney(
                            new UserParamSet.ApplyCashParam(
                                    SharedPreferencesUtil
                                            .getUserId(activity.mContext)));
            TargetSureAddActivity.onBalanceResult(
                    activity, balanceMoney);
        } catch (WalletException e) {
            // A failed query is reported through onTargetInfoResult with the exception's Result.
            // In that case no BalanceMoney reaches onBalanceResult. Only WalletException is caught
            // here.
            TargetSureAddActivity.onTargetInfoResult(activity, e.getResult());
        }
    }
}
