/*
 * Bridges BaseSlideFragment's load callback to the pay tab: each setOnLoadListener call runs
 * DealPayFragment.fetchData.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.deal.DealPayFragment;

public class DealPayLoadListener implements BaseSlideFragment.OnLoadListener {
	
	final DealPayFragment fragment;

	public DealPayLoadListener(DealPayFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}

}
