/*
 * Drives paging for the info list. Pulling down resets to page 1 and requests with type 0; pulling
 * up moves to the next page and requests with type 1.
 */
package unnamed;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norvevio.norvevio.ui.InfoFragment;

public class InfoRefreshListener implements PullToRefreshBase.OnRefreshListener2{
    final InfoFragment fragment;
	public InfoRefreshListener(InfoFragment frag) {
	    fragment= frag;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		InfoFragment.setPage(fragment,1);
		InfoFragment.requestData(fragment,0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		// The page is raised before the request; if the request fails, InfoErrorListener steps it
		// back.
		InfoFragment.setPage(fragment,InfoFragment.getPage(fragment) + 1);
		InfoFragment.requestData(fragment,1);
	}
	
}
