/*
 * Runnable whose run method does nothing when it is posted or called.
 */
package unnamed;

import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetSureNoopRunnable implements Runnable {
    final TargetSureAddActivity activity;

    public TargetSureNoopRunnable(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

    }
}
