/*
 * One tick of the verify code countdown. It shows the remaining seconds on the sendverifycode
 * view. While seconds remain, it lowers the count by one and reposts itself one second later. At
 * zero it re-enables the send and mobile controls and shows the resend text. The seconds count is
 * held by the activity and shared with PayPasswordStartCountdownRunnable, which sets it to 60.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.utils.Log;

/**
 * Ticks the verify code countdown once per second until it reaches zero.
 */
public class PayPasswordCountdownRunnable implements java.lang.Runnable {

    final ModifyPayPasswordActivity activity;

    public PayPasswordCountdownRunnable(ModifyPayPasswordActivity modifyPayPasswordActivity) {
        this.activity = modifyPayPasswordActivity;
    }

    @Override
    public void run() {
        Log.d("ModifyPasswordActivity", "mRefreshRunnablemRefreshRunnable run : ");
        activity.getQuery(activity).id(R.id.sendverifycode).text(activity.getCountdownSeconds(activity) + "s");
        activity.getQuery(activity).id(R.id.progressbar).visibility(View.GONE);
        // Starting at 60, the ticks show 60s, 59s and so on down to 0s. On the zero tick, the 0s
        // text is replaced at once by the resend string.
        if (activity.getCountdownSeconds(activity) == 0) {
            // Removing pending callbacks ensures no queued tick keeps counting after zero.
            activity.getQuery(activity).id(R.id.sendverifycode).getView().removeCallbacks(activity.getCountdownRunnable(activity));
            activity.getQuery(activity).id(R.id.sendverifycodelay).enabled(true);
            activity.getQuery(activity).id(R.id.registermobile).enabled(true);
            activity.getQuery(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        } else {
            activity.setCountdownSeconds(activity, activity.getCountdownSeconds(activity) - 1);
            activity.getQuery(activity).id(R.id.sendverifycode).getView().postDelayed(activity.getCountdownRunnable(activity), 1000L);
        }
        activity.getQuery(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
    }

}
