/*
 * Starts the resend countdown on the phone-change screen: it sets the counter to 60, posts the
 * countdown task on the send button's view to run after 1000 ms, and shows SMS status 1.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;

public class ModifyPhoneStartCountdownRunnable implements Runnable {
    final ModifyPhoneActivity activity;

    public ModifyPhoneStartCountdownRunnable(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ModifyPhoneActivity.setCountdownSeconds(activity, 60);
        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).getView().postDelayed(ModifyPhoneActivity.getCountdownTask(activity), 1000);

        ModifyPhoneActivity.showSmsStatus(activity, 1);
    }
}
