/*
 * Runs one tick of the resend countdown on the phone-change screen. It shows the remaining seconds
 * on the send button and hides the progress bar. Below zero it does not go: at zero it cancels
 * queued countdown runs, re-enables the send layout and shows the resend label. Otherwise it
 * lowers the count by one and posts the activity's countdown task again 1000 ms later.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;
import com.norvevio.norvevio.utils.Log;

public class ModifyPhoneRefreshRunnable implements Runnable {
    final ModifyPhoneActivity activity;

    public ModifyPhoneRefreshRunnable(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("ModifyPhoneActivity", "mRefreshRunnable run : ");

        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).text(ModifyPhoneActivity.getCountdownSeconds(activity) + "s");
        ModifyPhoneActivity.getAq(activity).id(R.id.progressbar).visibility(View.GONE);

        // Example: starting from 60, ticks show 60s down to 0s, and the tick that shows 0s takes
        // this branch and replaces it with the resend label.
        if (ModifyPhoneActivity.getCountdownSeconds(activity) == 0) {
            ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(ModifyPhoneActivity.getCountdownTask(activity));

            ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycodelay).enabled(true);
            ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        } else {
            ModifyPhoneActivity.setCountdownSeconds(activity, ModifyPhoneActivity.getCountdownSeconds(activity) - 1);
            ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).getView().postDelayed(ModifyPhoneActivity.getCountdownTask(activity), 1000);
        }

        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
    }
}
