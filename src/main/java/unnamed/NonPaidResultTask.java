/*
 * Runnable that merges one page of unpaid orders into NonPaidFragment. It advances the page
 * counter and updates the footer and refresh state.
 */
package unnamed;

import com.norvevio.norvevio.ui.account.order.NonPaidFragment;

import java.util.List;

public class NonPaidResultTask implements Runnable {
	
	final NonPaidFragment fragment;
	private final List list;

	public NonPaidResultTask(NonPaidFragment fragment, List list) {
		super();
		this.fragment = fragment;
		this.list = list;
	}

	@Override
	public void run() {
		if (list != null) {
            // An empty page stops paging. If no orders are held yet, the null view shows;
            // otherwise the footer is removed.
            if (list.size() <= 0) {
                if (NonPaidFragment.getOrders(fragment).size() == 0) {
                    fragment.showNullView();
                } else {
                    fragment.removeFootView();
                }

                fragment.setRefreshable(false);
                return;
            }
            
            // Both the orders list and the adapter get the page, which keeps the two in step.
            NonPaidFragment.getOrders(fragment).addAll(list);
            NonPaidFragment.getAdapter8(fragment).addAll(list);
            
            // The page counter moves on only after a non-empty page.
            NonPaidFragment.setPage(fragment, NonPaidFragment.getPage(fragment)+1);

            // A page with fewer than 10 items counts as the last one: 7 items stop paging, while
            // exactly 10 keep it going.
            if (list.size() < 10) { // 没有下一页了
                fragment.removeFootView();
                fragment.setRefreshable(false);
                return;
            }

        } else {
        	// A null list shows the retry footer.
        	fragment.showClickableFootView();
        }
        // Both early returns skip this reset.
        fragment.setIsRefresh(false);

	}

}
