/*
 * Shows the held activity's mConfirmDialogBase whenever it runs, so that dialog must already
 * exist.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseActivity;

public class ShowDialogRunnable implements Runnable {
    final BaseActivity activity;

    public ShowDialogRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mConfirmDialogBase.show();
    }
}
