/*
 * Background task that buys the selected plan from the account balance and reports the outcome to
 * onJoinResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class PurchaseByBalanceTask extends BackgroundExecutor.Task {
  public PurchaseByBalanceTask(final HBSureJoinActivity activity, String id, int delay, String serial) {
    super(id, delay,serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      // All arguments are read from the activity when the task runs: the user id from shared
      // preferences, the join amount, the plan id, the return type as a string, and the invite
      // code.
      HBSureJoinActivity.onJoinResult(activity, Wallet.getInstance(activity.mContext).purchaseByBalance(new PlansSet.PurchaseByBalanceParam(SharedPreferencesUtil.getUserId(activity.mContext),
              HBSureJoinActivity.getJoinMoney(activity), HBSureJoinActivity.getPlan(activity).getPlanId(), String.valueOf(HBSureJoinActivity.getReturnType(activity)), HBSureJoinActivity.getInviteCode(activity))));
    } catch (WalletException e) {
      // Success and failure both go to onJoinResult, so that method has to tell them apart from
      // the Result alone.
      HBSureJoinActivity.onJoinResult(activity, e.getResult());
    }
  }

  final HBSureJoinActivity activity;
}
