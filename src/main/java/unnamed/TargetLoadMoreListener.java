/*
 * Last-item listener for the target list that, while the screen reports another page, shows the
 * loading footer and requests the next page.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norvevio.norvevio.ui.target.TargetListActivity;

public class TargetLoadMoreListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final TargetListActivity activity;

    public TargetLoadMoreListener(TargetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLastItemVisible() {
        if (TargetListActivity.isHasNextPage(activity)) {
            activity.showLoadingFootView();
            TargetListActivity.requestTargets(activity);
        }
    }
}
