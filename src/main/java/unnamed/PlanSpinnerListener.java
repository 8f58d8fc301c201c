/*
 * Keeps the selected plan in step with a spinner. The chosen position indexes the activity's plan
 * list, that plan is stored and shown, and the checked flag is cleared. Clearing the selection
 * changes nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class PlanSpinnerListener implements AdapterView.OnItemSelectedListener {

	final HBPurchaseActivity activity;

	public PlanSpinnerListener(HBPurchaseActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The spinner's positions must match the order of getPlans; for example, position 2 picks
		// the third plan in that list.
		HBPurchaseActivity.setSelectedPlan(activity, (Plan) HBPurchaseActivity.getPlans(activity).get(position));
		HBPurchaseActivity.setChecked(activity, false);
		HBPurchaseActivity.showPlan(activity, HBPurchaseActivity.getSelectedPlan(activity));
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
