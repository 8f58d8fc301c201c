/*
 * Applies one page of signed orders to the fragment, updating its item list, adapter, page counter
 * and footer. It must run on the main thread.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.account.order.SignFragment;

public class SignDataRunnable implements Runnable {

	final SignFragment fragment;
	
	private final QueryResult result;

	public SignDataRunnable(SignFragment fragment, QueryResult result) {
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			// Items go into both the list and the adapter, and the counter advances. Once the held
			// count reaches the total, for example 30 of 30, the footer is removed and refreshing
			// stops.
			if (result.getListSize() > 0) {
				SignFragment.getOrderItems(fragment).addAll(result.getData());
				SignFragment.getAdapter11(fragment).addAll(result.getData());
				SignFragment.getPurchaseDetailParam(fragment).setCurrentAddSelf();
				if (SignFragment.getOrderItems(fragment).size() >= result.getTotalNum()) {
					fragment.removeFootView();
					fragment.setRefreshable(false);
					return;
				}
			} else {
				if (SignFragment.getOrderItems(fragment).size() == 0) {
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
