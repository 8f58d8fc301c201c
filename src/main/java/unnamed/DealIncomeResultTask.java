/*
 * Runnable that merges one fetched page of income deals into DealIncomeFragment and updates its
 * footer and refresh state.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.ui.account.deal.DealIncomeFragment;

public class DealIncomeResultTask implements Runnable {
	
	final DealIncomeFragment fragment;
	private final QueryResult result;

	public DealIncomeResultTask(DealIncomeFragment fragment, QueryResult result) {
		super();
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
			int lastNum = result.getListSize();
			// An empty page stops paging. If nothing is held yet, the null view shows; otherwise
			// the footer is removed.
			if (lastNum <= 0) {
				if (DealIncomeFragment.getItems(fragment).size() == 0) {
					fragment.showNullView();
				}else {
					fragment.removeFootView();
		        }
				fragment.setRefreshable(false);
				return;
			}

			// Header flags for the new rows are worked out against the head of the last item
			// already held, so they follow on from the previous page.
			DealIncomeFragment.getAdapter6(fragment).addAll(Deal.getListByHead(Deal.getLastItemHead(DealIncomeFragment.getItems(fragment)), result.getData()));
			DealIncomeFragment.getItems(fragment).addAll(result.getData());
			DealIncomeFragment.getFundParam(fragment).setCurrentAddSelf();

			// Once the held count reaches totalNum (for example 20 of 20), the footer goes and
			// refreshing is disabled.
			if (DealIncomeFragment.getItems(fragment).size() >= result.getTotalNum()) {
				fragment.removeFootView();
				fragment.setRefreshable(false);
				return;
			}

		} else {
			// A null result shows the retry footer.
			fragment.showClickableFootView();
		}
		// Both early returns skip this reset.
		fragment.setIsRefresh(false);

	
	}

}
