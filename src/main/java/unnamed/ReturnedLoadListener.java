/*
 * Load callback for the slide fragment base, making the returned orders fragment fetch data
 * whenever the base class requests a load.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.order.ReturnedFragment;

public class ReturnedLoadListener implements BaseSlideFragment.OnLoadListener {

	final ReturnedFragment fragment;

	public ReturnedLoadListener(ReturnedFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
