/*
 * When the list's last item becomes visible, asks the fragment's load listener for more data. It
 * does so only if a listener is set, no refresh is in progress and the fragment is refreshable, so
 * a load never overlaps a refresh.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norvevio.norvevio.base.BaseSlideFragment;

public class LastItemLoadListener implements PullToRefreshBase.OnLastItemVisibleListener {
    final BaseSlideFragment fragment;

    public LastItemLoadListener(BaseSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLastItemVisible() {
        if (null != BaseSlideFragment.getOnLoadListener(fragment) &&
                !BaseSlideFragment.isRefreshing(fragment) &&
                BaseSlideFragment.isRefreshable(fragment)) {
            BaseSlideFragment.getOnLoadListener(fragment).setOnLoadListener();
        }
    }
}
