/*
 * Runnable that merges one fetched page of pay deals into DealPayFragment. It updates the adapter,
 * the held deal list, the paging parameter, the footer and the refresh state.
 */
package unnamed;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.ui.account.deal.DealPayFragment;

public class DealPayResultTask implements Runnable {
	
	final DealPayFragment fragment;
	private final QueryResult result;

	public DealPayResultTask(DealPayFragment fragment, QueryResult result) {
		super();
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		if (result != null) {
            int lastNum = result.getListSize();

            // 确认是否有新的数据
            if (lastNum <= 0) {
                // With no new data, the null view shows only when nothing is held yet; otherwise
                // just the footer is removed. Either way, refreshing is disabled.
                if (DealPayFragment.getDeals(fragment).size() == 0) {
                	fragment.showNullView();
                } else {
                	fragment.removeFootView();
                }
                fragment.setRefreshable(false);
                return;
            }

            // 添加数据
            DealPayFragment.getAdapter7(fragment).addAll(Deal.getListByHead(Deal.getLastItemHead(DealPayFragment.getDeals(fragment)), result.getData()));
            // The adapter takes rows with header flags set against the last held item's head, and
            // the deal list then takes the raw page. This order matters, because the head is read
            // from the list before it grows.
            DealPayFragment.getDeals(fragment).addAll(result.getData());

            // The paging parameter advances only after a non-empty page.
            DealPayFragment.getFundFlowParam(fragment).setCurrentAddSelf();

            // 变更footer状态
            if (DealPayFragment.getDeals(fragment).size() >= result.getTotalNum()) {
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
