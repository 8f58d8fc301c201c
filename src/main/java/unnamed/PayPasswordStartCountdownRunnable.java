/*
 * Starts the countdown by setting the shared seconds count to 60 and posting the tick runnable one
 * second later on the sendverifycode view.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;

/**
 * Starts the 60 second verify code countdown.
 */
public class PayPasswordStartCountdownRunnable implements java.lang.Runnable {

    final ModifyPayPasswordActivity activity;

    public PayPasswordStartCountdownRunnable(ModifyPayPasswordActivity modifyPayPasswordActivity) {
        this.activity = modifyPayPasswordActivity;
    }

    @Override
    public void run() {
        // The count must be set before posting, since the first tick reads it and shows 60s.
        activity.setCountdownSeconds(activity, 60);
        activity.getQuery(activity).id(R.id.sendverifycode).getView().postDelayed(activity.getCountdownRunnable(activity), 1000);
    }
}
