/*
 * Undoes the resend countdown after a failed code request. run restores the retry text, hides the
 * progress bar, shows the button, and cancels any pending countdown tick. It then re-enables the
 * send layout and mobile field and shows the error message.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;

public class ResetVerifyButtonRunnable implements Runnable {

	final ForgetPasswordActivity activity;
	private final Result result;

	public ResetVerifyButtonRunnable(ForgetPasswordActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
		ForgetPasswordActivity.getQuery(activity).id(R.id.progressbar).visibility(View.GONE);
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
		// Removing the callback stops a tick that is already posted, so the retry text set above
		// is not overwritten by seconds.
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycode).getView().removeCallbacks(
				ForgetPasswordActivity.getCountdownRunnable(activity));
		ForgetPasswordActivity.getQuery(activity).id(R.id.sendverifycodelay).enabled(true);
		ForgetPasswordActivity.getQuery(activity).id(R.id.registermobile).enabled(true);
		activity.fail(this.result.getMsg(activity.mContext));
	}

}
