/*
 * Asks, on a background task, for the verification code of the activity's current order to be
 * resent, keyed by that order's id. The answer goes to onSendCodeResult, and a WalletException's
 * result goes to onVerifyResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class SureJoinResendVerifyTask extends BackgroundExecutor.Task {
  public SureJoinResendVerifyTask(final HBSureJoinActivity activity, String id, int delay, String serial) {
    super(id, delay, serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
        // getOrderResult must already be set when this runs, since its order id is read here.
        HBSureJoinActivity.onSendCodeResult(activity, Wallet.getInstance(activity.mContext).ReSendZFTVerify(new OrderSet.ReSendVerifyParam(HBSureJoinActivity.getOrderResult(activity).getOrderId())));
    } catch (WalletException e) {
      HBSureJoinActivity.onVerifyResult(activity, e.getResult());
    }
  }

  final HBSureJoinActivity activity;
}
