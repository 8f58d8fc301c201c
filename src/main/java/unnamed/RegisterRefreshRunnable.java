/*
 * Runs one tick of the resend countdown on the register screen. It shows the remaining seconds on
 * the send button and hides the progress bar. At zero it cancels queued countdown runs, re-enables
 * the send layout and mobile field, and shows the resend label. Otherwise it lowers the count by
 * one and posts the activity's countdown task again after 1000 ms.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.RegisterActivity;
import com.norvevio.norvevio.utils.Log;

public class RegisterRefreshRunnable implements Runnable {
    final RegisterActivity activity;

    public RegisterRefreshRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("RegisterActivity", "mRefreshRunnable run : ");

        RegisterActivity.getAq(activity).id(R.id.sendverifycode).text(RegisterActivity.getCountdownSeconds(activity) + "s");
        RegisterActivity.getAq(activity).id(R.id.progressbar).visibility(View.GONE);

        // Example: with the count at 1, this tick shows 1s and posts again; the next tick shows
        // 0s, enters this branch and swaps in the resend label.
        if (RegisterActivity.getCountdownSeconds(activity) == 0) {
            RegisterActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(RegisterActivity.getCountdownTask(activity));

            RegisterActivity.getAq(activity).id(R.id.sendverifycodelayout).enabled(true);
            // Besides the send layout, the mobile-number field is re-enabled here as well.
            RegisterActivity.getAq(activity).id(R.id.registermobile).enabled(true);
            RegisterActivity.getAq(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        } else {
            RegisterActivity.setCountdownSeconds(activity, RegisterActivity.getCountdownSeconds(activity) - 1);
            RegisterActivity.getAq(activity).id(R.id.sendverifycode).getView().postDelayed(RegisterActivity.getCountdownTask(activity), 1000);
        }

        RegisterActivity.getAq(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
    }
}
