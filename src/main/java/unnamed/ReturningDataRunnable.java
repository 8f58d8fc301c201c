/*
 * Applies one page of pending repayment orders to the fragment, updating its item list, adapter,
 * page counter and footer. It must run on the main thread.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.account.order.ReturningFragment;

public class ReturningDataRunnable implements Runnable {
	
	final ReturningFragment fragment;

	private final QueryResult result;

	public ReturningDataRunnable(ReturningFragment fragment, QueryResult result) {
		super();
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			// Items go into both the list and the adapter, and the page counter advances. With 10
			// held, 10 new and a total of 20, the footer is removed and refreshing stops.
			if (result.getListSize() > 0) {
				ReturningFragment.getOrderItems(fragment).addAll(result.getData());
				ReturningFragment.getAdapter10(fragment).addAll(result.getData());
				ReturningFragment.getPurchaseDetailParam(fragment).setCurrentAddSelf();
				if (ReturningFragment.getOrderItems(fragment).size() >= result.getTotalNum()) {
					fragment.removeFootView();
					fragment.setRefreshable(false);
					return;
				}
			} else {
				if (ReturningFragment.getOrderItems(fragment).size() == 0) {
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
