/*
 * Maps the FindFragment list's two gestures to page loads. Pulling down resets to page 1 and loads
 * with type 0; pulling up advances the page number and loads with type 1.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norvevio.norvevio.ui.FindFragment;

public class FindRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
    final FindFragment fragment;

    public FindRefreshListener(FindFragment findFragment) {
        fragment = findFragment;
    }

    @Override

    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        FindFragment.setPageNumber(fragment, 1);
        FindFragment.loadPageFor(fragment, 0);
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        // The page is raised before the load starts. LoadDataErrorListener, when built with type
        // 1, steps it back by one.
        FindFragment.setPageNumber(fragment, FindFragment.getPageNumber(fragment) + 1);
        FindFragment.loadPageFor(fragment, 1);
    }

}
