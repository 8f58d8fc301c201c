/*
 * Closes the purchase screen's progress dialog, then passes the failure Result's message, resolved
 * with the activity's context, to fail.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class PurchaseDismissFailRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final Result result;

	public PurchaseDismissFailRunnable(HBPurchaseActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		HBPurchaseActivity.getProgressDialog(activity).dismiss();
		this.activity.fail(result.getMsg(activity.mContext));
	}

}
