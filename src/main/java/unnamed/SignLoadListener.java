/*
 * Load callback for the slide fragment base, making the signed orders fragment fetch data whenever
 * a load is requested.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.order.SignFragment;

public class SignLoadListener implements BaseSlideFragment.OnLoadListener {

	final SignFragment fragment;

	public SignLoadListener(SignFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void setOnLoadListener() {
		fragment.fetchData();
	}
}
