package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

/**
 * Background task that requests a pay token for the current join order. The token goes to
 * onPayOrderResult; on failure the progress dialog is dismissed and the error is shown.
 */
public class GetPayTokenTask extends BackgroundExecutor.Task {
  public GetPayTokenTask(final HBSureJoinActivity activity, String id, int delay, String serial) {
    super(id, delay,serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      // Every argument is read from the activity when the task runs: the user id from shared
      // preferences, the join amount, the chosen return bank's id, the plan id, the pay way and
      // the return type as a string; the last argument is always empty.
      HBSureJoinActivity.onPayOrderResult(activity,
              Wallet.getInstance(activity).getPayToken(new PaySet.getPayTokenParam(SharedPreferencesUtil.getUserId(activity.mContext),
                      HBSureJoinActivity.getJoinMoney(activity), HBSureJoinActivity.getReturnBank(activity).getId(), HBSureJoinActivity.getPlan(activity).getPlanId(),
                      HBSureJoinActivity.getPayWay(activity), String.valueOf(HBSureJoinActivity.getReturnType(activity)), "")));
    } catch (WalletException e) {
      // Unlike the success path, failure is handled here directly instead of through a callback on
      // the activity.
      HBSureJoinActivity.getProgressDialog(activity).dismiss();
      activity.fail(e.getMsg(activity.mContext));
    }
  }

  final HBSureJoinActivity activity;
}
