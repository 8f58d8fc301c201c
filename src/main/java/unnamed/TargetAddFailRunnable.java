/*
 * Shows a Result's message on TargetSureAddActivity through fail(), resolving the text with the
 * activity's context. No progress dialog is touched here.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddFailRunnable implements Runnable {
    final TargetSureAddActivity activity;

    private final Result result;

    public TargetAddFailRunnable(TargetSureAddActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.fail(result.getMsg(activity.mContext));
    }
}
