/*
 * Handles the three actions of the transaction password dialog on the sure-join screen: cancel
 * closes it, confirm stops the countdown and submits payment, and send-verify restarts the
 * countdown.
 */
package unnamed;

import com.norvevio.norvevio.ui.HBTransPasswordDialog;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class PayDialogListener implements HBTransPasswordDialog.OnDialogClickListener {
  public PayDialogListener(final HBSureJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCancel() {
    HBSureJoinActivity.getTransPasswordDialog(activity).dismiss();
  }

  @Override
  public void onConfirm() {
    // Removing the countdown callback first keeps the resend timer from posting further ticks once
    // payment is submitted.
    HBSureJoinActivity.initContext().removeCallbacks(HBSureJoinActivity.getCountdownTask(activity));
    // The order id comes from the OrderResult stored earlier; the dialog's text field supplies the
    // code.
    activity.surePayByZhiFuTong(SharedPreferencesUtil.getUserId(activity.mContext), HBSureJoinActivity.getOrderResult(activity).getOrderId(),
            HBSureJoinActivity.getTransPasswordDialog(activity).getEditText());
  }

  @Override
  public void onSendVerify() {
    // Resets the counter to 60 before sending; the countdown runnable then lowers it by one each
    // second.
    HBSureJoinActivity.setCountdownSeconds(activity,60);
    HBSureJoinActivity.startSendVerifyCodeStatic(activity);
  }

  final HBSureJoinActivity activity;
}
