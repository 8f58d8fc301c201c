/*
 * Reacts to a plan picked in the plans grid: it stores the plan as the activity's selected plan,
 * clears the checked flag, and shows the stored selection.
 */
package unnamed;

import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.views.HBPlansGridView;

public class PlanChoiceListener implements HBPlansGridView.onChoseListener {

	final HBPurchaseActivity activity;

	public PlanChoiceListener(HBPurchaseActivity activity) {
		this.activity = activity;
	}

	public void tabSwitch(Plan plan) {
		HBPurchaseActivity.setSelectedPlan(activity, plan);
		HBPurchaseActivity.setChecked(activity, false);
		HBPurchaseActivity.showPlan(activity, HBPurchaseActivity.getSelectedPlan(activity));
	}

}
