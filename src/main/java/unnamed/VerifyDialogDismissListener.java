/*
 * Dismiss listener for the transaction password dialog. However the dialog is closed, it stops the
 * countdown, re-enables the send button, restores the send-code label and re-enables ensure_add,
 * putting the screen back to its state before payment.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

public class VerifyDialogDismissListener implements DialogInterface.OnDismissListener {
  public VerifyDialogDismissListener(final HBSureJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss(DialogInterface arg0) {
    HBSureJoinActivity.initContext().removeCallbacks(HBSureJoinActivity.getCountdownTask(activity));
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendVerifyBtn().setEnabled(true);
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setText(R.string.sendverifycode);
    HBSureJoinActivity.getQuery(activity).id(R.id.ensure_add).enabled(true);
  }
  final HBSureJoinActivity activity;
}
