/*
 * Runnable that stores the new order result, replaces the progress dialog with the transaction
 * password dialog, disables its send button and starts a 60-second countdown whose first tick runs
 * after one second.
 */
package unnamed;

import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

public class ShowVerifyRunnable implements Runnable {
  public ShowVerifyRunnable(final HBSureJoinActivity activity, final OrderResult orderResult) {
    this.activity = activity;
    this.orderResult = orderResult;
  }

  @Override
  public void run() {
    // Stored first because the dialog's confirm handler later reads the order id from this result.
    HBSureJoinActivity.setOrderResult(activity, orderResult);
    HBSureJoinActivity.getProgressDialog(activity).dismiss();
    HBSureJoinActivity.getTransPasswordDialog(activity).show();
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendVerifyBtn().setEnabled(false);
    HBSureJoinActivity.setCountdownSeconds(activity, 60);
    HBSureJoinActivity.initContext().postDelayed(HBSureJoinActivity.getCountdownTask(activity), 1000L);
  }

  final HBSureJoinActivity activity;

  private final OrderResult orderResult;
}
