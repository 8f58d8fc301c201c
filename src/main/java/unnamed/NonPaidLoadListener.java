/*
 * Bridges BaseSlideFragment's load callback to the unpaid-order list: each setOnLoadListener call
 * runs NonPaidFragment.loadData.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.order.NonPaidFragment;

public class NonPaidLoadListener implements BaseSlideFragment.OnLoadListener {
	
	final NonPaidFragment fragment;

	public NonPaidLoadListener(NonPaidFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		NonPaidFragment.loadData(fragment);
	}

}
