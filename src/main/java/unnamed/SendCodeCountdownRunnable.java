/*
 * One-second tick of the resend countdown in the transaction password dialog. It shows the
 * remaining seconds, then either stops at zero and re-enables the send button, or decrements the
 * count and reposts itself.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.Log;

public class SendCodeCountdownRunnable implements Runnable {
  public SendCodeCountdownRunnable(final HBSureJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Log.d("SureJoinActivity", "mRefreshRunnable run : ");
    // The label shows the count before it is decremented, so a count of 60 displays 60s, then 59s
    // one second later.
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setText(HBSureJoinActivity.getCountdownSeconds(activity)
            + "s");
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendProgress().setVisibility(View.GONE);
    // At zero the label switches to the repeat text and the button is enabled; removeCallbacks
    // clears any pending tick.
    if (HBSureJoinActivity.getCountdownSeconds(activity) == 0) {
      HBSureJoinActivity.initContext().removeCallbacks(HBSureJoinActivity.getCountdownTask(activity));
      HBSureJoinActivity.getTransPasswordDialog(activity).getmSendVerifyBtn().setEnabled(true);
      HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setText(R.string.repeat_validate_code);
    } else {
      HBSureJoinActivity.setCountdownSeconds(activity, HBSureJoinActivity.getCountdownSeconds(activity) - 1);
      // Reposts the countdown task stored on the activity, so each tick schedules the next one
      // 1000 ms later; starting from 60 gives 61 ticks before it stops.
      HBSureJoinActivity.initContext().postDelayed(HBSureJoinActivity.getCountdownTask(activity), 1000L);
    }
    // Made visible in both branches because the send progress was hidden above.
    HBSureJoinActivity.getTransPasswordDialog(activity).getmSendText().setVisibility(View.VISIBLE);
  }

  final HBSureJoinActivity activity;
}
