/*
 * Replaces the transaction-password dialog's sending progress with its send text, then schedules
 * the activity's countdown task to run one second later.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

public class SureJoinStartCountdownRunnable implements Runnable {
  public SureJoinStartCountdownRunnable(final HBSureJoinActivity activity) {
    this.activity = activity;
  }
  @Override
  public void run() {
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendProgress().setVisibility(View.GONE);
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setVisibility(View.VISIBLE);
    // The task is posted on the object that initContext returns, not on the dialog's views.
    HBSureJoinActivity.initContext().postDelayed(HBSureJoinActivity.getCountdownTask(activity), 1000L);
  }
  final HBSureJoinActivity activity;
}
