/*
 * Reports a failed result to the cash withdrawal activity after closing its progress dialog,
 * resolving the message with the activity itself as the context.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashFailRunnable implements Runnable {
	
	final ApplyCashActivity activity;
	
	private final Result result;

	public ApplyCashFailRunnable(ApplyCashActivity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// The dialog may not exist, so it is only dismissed when the getter returns one.
		if (ApplyCashActivity.getProgressDialog(activity) != null) {
			ApplyCashActivity.getProgressDialog(activity).dismiss();
		}
		activity.fail(result.getMsg(activity));
	}
}
