/*
 * Runnable that finishes the detail load on screen: it dismisses the loading dialog first, then
 * fills the detail views from the given TargetDetail.
 */
package unnamed;

import com.norvevio.norvevio.entity.TargetDetail;
import com.norvevio.norvevio.ui.target.TargetDetailActivity;

public class TargetDetailRunnable implements Runnable {
    final TargetDetailActivity activity;
    private final TargetDetail detail;

    public TargetDetailRunnable(TargetDetailActivity activity, TargetDetail detail) {
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public void run() {
        TargetDetailActivity.getLoadingDialog(activity).dismiss();
        TargetDetailActivity.fillDetailOf(activity, detail);
    }
}
