/*
 * Starts the resend countdown: run sets the activity's shared count to 120 and posts the
 * activity's countdown runnable on the sendverifycode view after 1000 ms. That gives 120 seconds
 * at one tick per second.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;

public class ForgetPasswordStartCountdownRunnable implements Runnable {

	final ForgetPasswordActivity activity;

	public ForgetPasswordStartCountdownRunnable(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	public void run() {
		ForgetPasswordActivity.setCountdown(activity, 120);
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).getView().postDelayed(ForgetPasswordActivity.getCountdownRunnable(activity), 1000);
	}

}
