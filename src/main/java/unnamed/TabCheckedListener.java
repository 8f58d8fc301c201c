/*
 * Makes the checked tab's index the activity's current page; the page change listener does the
 * reverse, checking the tab when a page is selected.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.base.BaseSlideFragmentActivity;
import com.norvevio.norvevio.views.HBTabView;

public class TabCheckedListener implements HBTabView.OnCheckedListener {
    final BaseSlideFragmentActivity activity;

    public TabCheckedListener(BaseSlideFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void checked(View v, int index) {
        this.activity.setCurrentPage(index);
    }
}
