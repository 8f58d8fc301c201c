package unnamed;

import com.norvevio.norvevio.api.card.QueryResultPayPlatformId;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

/**
 * Runnable used once the pay platform lookup returns. It dismisses the progress dialog and starts
 * payment with the pay way code that resolvePayWayCode derives from the platform's English name.
 */
public class GotoPayRunnable implements Runnable {
  public GotoPayRunnable(final HBSureJoinActivity activity, final QueryResultPayPlatformId platformResult) {
    this.activity = activity;
    this.platformResult = platformResult;
  }

  @Override
  public void run() {
    HBSureJoinActivity.getProgressDialog(activity).dismiss();
    activity.gotoPay(HBSureJoinActivity.resolvePayWayCode(activity, platformResult.getPlatform_en_name()));
  }

  final HBSureJoinActivity activity;
  private final QueryResultPayPlatformId platformResult;
}
