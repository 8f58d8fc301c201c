/*
 * Reports a failed password-recovery call: run dismisses the activity's progress dialog, then
 * passes the Result's message, resolved with the activity's context, to fail.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;

public class ForgetPasswordFailRunnable implements Runnable {

	final ForgetPasswordActivity activity;
	private final Result result;

	public ForgetPasswordFailRunnable(ForgetPasswordActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		ForgetPasswordActivity.getProgressDialog(activity).dismiss();
		this.activity.fail(result.getMsg(activity.mContext));
	}
}
