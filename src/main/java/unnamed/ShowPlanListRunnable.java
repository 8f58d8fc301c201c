/*
 * Closes the purchase screen's progress dialog and passes the plan list from the query result to
 * showPlans.
 */
package unnamed;

import com.norvevio.norvevio.api.plans.QueryResultPlanDetailList;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class ShowPlanListRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final QueryResultPlanDetailList list;

	public ShowPlanListRunnable(HBPurchaseActivity activity, QueryResultPlanDetailList list) {
		this.activity = activity;
		this.list = list;
	}

	public void run() {
		HBPurchaseActivity.getProgressDialog(activity).dismiss();
		HBPurchaseActivity.showPlans(activity, this.list.getPlanList());
	}
}
