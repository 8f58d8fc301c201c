/*
 * Runnable that shows a failed Result's message on the sure-join screen, closes the progress
 * dialog and re-enables the ensure_add control so the action can be retried.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

public class PurchaseFailedRunnable implements Runnable {
  public PurchaseFailedRunnable(final HBSureJoinActivity activity, Result result) {
    this.activity = activity;
    this.result = result;
  }
  @Override
  public void run() {
    activity.fail(result.getMsg(activity.mContext));
    HBSureJoinActivity.getProgressDialog(activity).dismiss();
    HBSureJoinActivity.getQuery(activity).id(R.id.ensure_add).enabled(true);
  }

  final HBSureJoinActivity activity;
  private final Result result;
}
