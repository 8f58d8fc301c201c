/*
 * Closes the activity's progress dialog and then passes the failed result's message, resolved with
 * the activity's context, to its fail method. It touches views, so it must run on the main thread.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashDismissFailRunnable implements Runnable {

	final ApplyCashActivity activity;

	private final Result result;

	public ApplyCashDismissFailRunnable(ApplyCashActivity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		ApplyCashActivity.getProgressDialog(activity).dismiss();
		activity.fail(result.getMsg(activity.mContext));
	}
}
