/*
 * Background task that sends the user id, order id and verification code to Wallet.ensurePayZFT
 * and passes the returned result to HBSureJoinActivity.onSureResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.pay.PaySet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class EnsurePayTask extends BackgroundExecutor.Task {
  public EnsurePayTask(final HBSureJoinActivity activity, String id, int delay, String serial, String userId, String orderId, String verifyCode) {
    super(id, delay, serial);
    this.activity = activity;
    this.userId = userId;
    this.orderId = orderId;
    this.verifyCode = verifyCode;
  }

  @Override
  public void execute() {
    try {
      // Wallet.getInstance receives the activity itself here, whereas some of the other tasks pass
      // activity.mContext.
      HBSureJoinActivity.onSureResult(activity, Wallet.getInstance(activity).ensurePayZFT(new PaySet.ensurePayParam(userId, orderId, verifyCode)));
    } catch (WalletException e) {
      // On WalletException the error result goes to onPasswordResult rather than onSureResult, so
      // failures and successes reach the activity through separate callbacks.
      HBSureJoinActivity.onPasswordResult(activity, e.getResult());
    }
  }

  final HBSureJoinActivity activity;
  private final String orderId;
  private final String userId;
  private final String verifyCode;
}
