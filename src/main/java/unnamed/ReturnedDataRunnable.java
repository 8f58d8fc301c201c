/*
 * Applies one page of returned orders to the fragment, updating its item list, adapter, page
 * counter and footer. It must run on the main thread.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.account.order.ReturnedFragment;

public class ReturnedDataRunnable implements Runnable {

	final ReturnedFragment fragment;

	private final QueryResult result;
	
	public ReturnedDataRunnable(ReturnedFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			// A non-empty page goes into both the list and the adapter, and the page counter
			// advances. For example, 20 held plus 5 new against a total of 25 ends paging.
			if (result.getListSize() > 0) {
				ReturnedFragment.getOrderItems(fragment).addAll(result.getData());
				ReturnedFragment.getAdapter9(fragment).addAll(result.getData());
				ReturnedFragment.getPurchaseDetailParam(fragment).setCurrentAddSelf();
				if (ReturnedFragment.getOrderItems(fragment).size() >= result.getTotalNum()) {
					fragment.removeFootView();
					fragment.setRefreshable(false);
					return;
				}
			} else {
				if (ReturnedFragment.getOrderItems(fragment).size() == 0) {
					fragment.showNullView();
				} else {
					fragment.removeFootView();
				}
				fragment.setRefreshable(false);
				return;
			}
		} else {
			fragment.showClickableFootView();
		}
		// reset is refresh to false
		fragment.setIsRefresh(false);
	}
}
