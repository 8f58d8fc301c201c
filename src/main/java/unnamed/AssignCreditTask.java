/*
 * Sends the assignment application through Wallet and reports back to the confirm activity. A
 * returned response goes to onApplySucceeded, and the Result carried by any WalletException goes
 * to onApplyFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.assign.HBPlanAssignParamSet;
import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class AssignCreditTask extends BackgroundExecutor.Task {

    final AssignConfirmActivity activity;

    public void execute() {
        try {
            // An apply type of 0 calls quickCredit with the user id, order id and pay flag. Any
            // other value, such as 1, calls selectAssignCredit, which sends the chosen credit
            // account ids as well.
            if (AssignConfirmActivity.getApplyType(activity) == 0) {
                AssignConfirmActivity.onApplySucceeded(activity, Wallet.getInstance(activity.mContext).quickCredit(new HBPlanAssignParamSet.QuickCreditParam(SharedPreferencesUtil.getUserId(activity.mContext), AssignConfirmActivity.getOrderId(activity), AssignConfirmActivity.getPayFlag(activity))));
            } else {
                AssignConfirmActivity.onApplySucceeded(activity, Wallet.getInstance(activity.mContext).selectAssignCredit(new HBPlanAssignParamSet.CreditAssignSelectParam(SharedPreferencesUtil.getUserId(activity.mContext), AssignConfirmActivity.getOrderId(activity), AssignConfirmActivity.getCreditAcctIds(activity), AssignConfirmActivity.getPayFlag(activity))));
            }
        } catch (WalletException walletexception) {
            AssignConfirmActivity.onApplyFailed(activity, walletexception.getResult());
        }
    }

    /**
     * The three constructor arguments are forwarded unchanged to BackgroundExecutor.Task.
     */
    public AssignCreditTask(AssignConfirmActivity assignconfirmactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = assignconfirmactivity;
    }
}
