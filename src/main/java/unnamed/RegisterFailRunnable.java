/*
 * Failure callback for registration that takes a ready-made message string. It dismisses the
 * progress dialog, cancels queued countdown runs, re-enables the send-code layout and the mobile
 * field, restores the resend label, and then shows the message through fail.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterFailRunnable implements Runnable {
    final RegisterActivity activity;
    private final String message;

    public RegisterFailRunnable(RegisterActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        RegisterActivity.getProgressDialog(activity).dismiss();

        RegisterActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(RegisterActivity.getCountdownTask(activity));

        RegisterActivity.getAq(activity).id(R.id.sendverifycodelayout).enabled(true);
        RegisterActivity.getAq(activity).id(R.id.registermobile).enabled(true);
        RegisterActivity.getAq(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        activity.fail(message);
    }
}
