/*
 * Reports that loading plans failed: run first shows the Result's message through fail, then calls
 * afterPlansFailed so the activity can finish its failure handling.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class PlansFailRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final Result result;

	public PlansFailRunnable(HBPurchaseActivity activity, Result result) {
		this.activity = activity;
		this.result = result;
	}

	public void run() {
		activity.fail(this.result.getMsg(activity.mContext));
		HBPurchaseActivity.afterPlansFailed(activity);
	}
}
