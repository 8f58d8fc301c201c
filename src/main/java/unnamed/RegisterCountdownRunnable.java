/*
 * Schedules the register screen's countdown task to run again one second later, posted on the
 * send-code button's view so it runs on that view's thread.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterCountdownRunnable implements Runnable {

    final RegisterActivity activity;

    public void run() {
        RegisterActivity.getAq(activity).id(R.id.sendverifycode).getView().postDelayed(RegisterActivity.getCountdownTask(activity), 1000L);
    }

    public RegisterCountdownRunnable(RegisterActivity registeractivity) {
        activity = registeractivity;
    }
}
