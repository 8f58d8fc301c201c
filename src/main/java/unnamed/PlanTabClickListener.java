/*
 * Click listener for one plan tab in HBPlansGridView, holding that tab's position and Plan.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.views.HBPlansGridView;

public class PlanTabClickListener implements View.OnClickListener {

    final HBPlansGridView gridView;
    private final int position;
    private final Plan plan;

    public PlanTabClickListener(HBPlansGridView gridView, int position, Plan plan) {
        this.gridView = gridView;
        this.position = position;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        // Without a chose listener the click does nothing, not even resetting view state; with
        // one, the grid is reset for this position before the listener hears of the switch.
        if (null != HBPlansGridView.getChoseListener(gridView)) {
            gridView.resetViewState(position);
            HBPlansGridView.getChoseListener(gridView).tabSwitch(plan);
        }
    }
}
