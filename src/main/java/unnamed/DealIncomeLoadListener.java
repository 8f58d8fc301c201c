/*
 * Bridges BaseSlideFragment's load callback to the income tab: each setOnLoadListener call runs
 * DealIncomeFragment.fetchData.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.deal.DealIncomeFragment;

public class DealIncomeLoadListener implements BaseSlideFragment.OnLoadListener {
	
	final DealIncomeFragment fragment;

	public DealIncomeLoadListener(DealIncomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}

}
