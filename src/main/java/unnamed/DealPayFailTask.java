/*
 * Runnable run after a pay-list fetch fails. It passes the Result's message to the parent
 * activity's fail method, shows the clickable retry footer and clears the fragment's refresh flag.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.deal.DealPayFragment;

public class DealPayFailTask implements Runnable {
	
	final DealPayFragment fragment;
	private final Result result;
	public DealPayFailTask(DealPayFragment dealPayFragment, Result result) {
		super();
		this.fragment = dealPayFragment;
		this.result = result;
	}

	@Override
	public void run() {
		 fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
         fragment.showClickableFootView();
         fragment.setIsRefresh(false);
	}

}
