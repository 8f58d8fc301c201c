/*
 * One tick of the resend-code countdown on ForgetPasswordActivity. Each run shows the remaining
 * seconds on the sendverifycode view. It then either lowers the shared count by one and re-posts
 * the activity's countdown runnable one second later, or, at zero, stops it and re-enables the
 * inputs.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.utils.Log;

public class CountdownTickRunnable implements Runnable {

	final ForgetPasswordActivity activity;

	public CountdownTickRunnable(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Log.d("ForgetPasswordActivity", "mRefreshRunnablemRefreshRunnable run : ");
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).text(ForgetPasswordActivity.getCountdown(activity) + "s");
		ForgetPasswordActivity.getQuery(activity).id(R.id.progressbar).visibility(View.GONE);
		// At zero the pending callback is removed, the send layout and mobile field are enabled
		// again, and the seconds are replaced by the retry text. If the activity's countdown
		// runnable is this one, a count that starts at 120 gives 121 runs: 120s down to 0s.
		if (ForgetPasswordActivity.getCountdown(activity)==0) {
			ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).getView().removeCallbacks(
					ForgetPasswordActivity.getCountdownRunnable(activity));
			ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycodelay).enabled(true);
			ForgetPasswordActivity.getQuery(activity).id(R.id.registermobile).enabled(true);
			ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
			
		} else {
			// The count is lowered before the re-post, so the next tick, 1000 ms later, shows one
			// second less.
			ForgetPasswordActivity.setCountdown(activity, ForgetPasswordActivity.getCountdown(activity)-1);
			ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).getView().postDelayed(
					ForgetPasswordActivity.getCountdownRunnable(activity), 1000);
		}
		// This runs on both branches, so the button becomes visible again whether the count is
		// still running or has finished.
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
	}

}
