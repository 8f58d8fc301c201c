/*
 * Turns a pull-down gesture on the financial fragment's scroll view into a data reload through the
 * fragment. The refreshView argument is not consulted.
 */
package unnamed;

import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norvevio.norvevio.ui.HBFinancialFragment;

public class FinancialRefreshListener implements PullToRefreshBase.OnRefreshListener<ScrollView> {
    final HBFinancialFragment fragment;

    public FinancialRefreshListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
        HBFinancialFragment.callReloadData(fragment);
    }
}
