/*
 * Click handler for one tab of an HBSwitchTabView. After the view's selection is reset, it marks
 * the clicked item's tv_content child selected, records this index as the selected tab and passes
 * the tab's plan to the switch listener if one is set.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.Plan;
import com.norvevio.norvevio.views.HBSwitchTabView;

public class TabItemClickListener implements View.OnClickListener {
    final HBSwitchTabView switchTabView;
    private final int index;
    private final Plan plan;

    public TabItemClickListener(HBSwitchTabView switchTabView, int index, Plan plan) {
        this.switchTabView = switchTabView;
        this.index = index;
        this.plan = plan;
    }

    @Override
    public void onClick(View v) {
        HBSwitchTabView.resetSelection(switchTabView);
        // The clicked view must contain tv_content, or findViewById returns null here.
        v.findViewById(R.id.tv_content).setSelected(true);
        HBSwitchTabView.setSelectedTab(switchTabView, index);
        if (HBSwitchTabView.getTabSwitchListener(switchTabView) != null) {
            HBSwitchTabView.getTabSwitchListener(switchTabView).tabSwitch(plan);
        }
    }
}
