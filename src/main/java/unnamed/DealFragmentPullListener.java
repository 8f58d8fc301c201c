/*
 * Connects pull-to-refresh gestures on the deal list to DealFragmentActivity's static loader,
 * using the activity's current deal type. Pulling down clears the held deals and loads page 1.
 * Pulling up loads the activity's current page index.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;

/**
 * 刷新列表监听
 */
public class DealFragmentPullListener implements PullToRefreshBase.OnRefreshListener2{

	final DealFragmentActivity activity;

	public DealFragmentPullListener(DealFragmentActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// The list is cleared before loading, so the page-1 results do not mix with old entries.
		DealFragmentActivity.getDealList(activity).clear();
		DealFragmentActivity.loadDeals(activity,DealFragmentActivity.getDealType(activity), 1, 0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		DealFragmentActivity.loadDeals(activity,DealFragmentActivity.getDealType(activity), DealFragmentActivity.getPageIndex(activity), 1);
	}

}
