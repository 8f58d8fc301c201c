/*
 * Runnable run after an income-list fetch fails. It passes the Result's message to the parent
 * activity's fail method, shows the clickable retry footer and clears the fragment's refresh flag.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.deal.DealIncomeFragment;

public class DealIncomeFailTask implements Runnable {
	private final Result result;
	final DealIncomeFragment fragment;

	public DealIncomeFailTask(DealIncomeFragment fragment, Result result) {
		super();
		this.fragment = fragment;
		this.result = result;
	}

	@Override
	public void run() {
		this.fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
		this.fragment.showClickableFootView();
		this.fragment.setIsRefresh(false);
	}

}
