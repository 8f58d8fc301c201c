/*
 * Reports that loading information failed. It shows a fixed message through fail(), then dismisses
 * the progress dialog.
 */
package unnamed;

import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddInfoFailRunnable implements Runnable {
    final TargetSureAddActivity activity;

    public TargetAddInfoFailRunnable(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.fail("获取信息失败");
        TargetSureAddActivity.getProgressDialog(activity).dismiss();
    }
}
