package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class PurchaseByBalanceTask extends BackgroundExecutor.Task {
  public PurchaseByBalanceTask(final HBSureJoinActivity activity, String paramString1, int paramInt, String paramString2) {
    super(paramString1, paramInt,paramString2);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      HBSureJoinActivity.onJoinResult(activity, Wallet.getInstance(activity.mContext).purchaseByBalance(new PlansSet.PurchaseByBalanceParam(SharedPreferencesUtil.getUserId(activity.mContext),
              HBSureJoinActivity.getJoinMoney(activity), HBSureJoinActivity.getPlan(activity).getPlanId(), String.valueOf(HBSureJoinActivity.getReturnType(activity)), HBSureJoinActivity.getInviteCode(activity))));
    } catch (WalletException localWalletException) {
      HBSureJoinActivity.onJoinResult(activity, localWalletException.getResult());
    }
  }

  final HBSureJoinActivity activity;
}
