/*
 * Load callback for the slide fragment base, making the pending repayment fragment fetch data
 * whenever the base class requests a load.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.order.ReturningFragment;

public class ReturningLoadListener implements BaseSlideFragment.OnLoadListener {

	final ReturningFragment fragment;

	public ReturningLoadListener(ReturningFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
