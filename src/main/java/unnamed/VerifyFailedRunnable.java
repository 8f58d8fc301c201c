/*
 * Runnable that resets the transaction password dialog's send area after a failed Result: it shows
 * the repeat label, hides the progress, stops the countdown, enables the send button and reports
 * the message through fail.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

public class VerifyFailedRunnable implements Runnable {
  public VerifyFailedRunnable(final HBSureJoinActivity activity, Result result) {
    this.activity = activity;
    this.result = result;
  }
  @Override
  public void run() {
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setText(R.string.repeat_validate_code);
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendProgress().setVisibility(View.GONE);
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setVisibility(View.VISIBLE);
    // Removing the pending countdown tick stops it from later overwriting the repeat label with a
    // seconds count.
    HBSureJoinActivity.initContext().removeCallbacks(HBSureJoinActivity.getCountdownTask(activity));
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendVerifyBtn().setEnabled(true);
    activity.fail(result.getMsg(activity.mContext));
  }

  final HBSureJoinActivity activity;
  private final Result result;
}
