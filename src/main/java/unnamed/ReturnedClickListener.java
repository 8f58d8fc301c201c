/*
 * Asks the returned orders fragment to fetch data again each time the view it is set on is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.order.ReturnedFragment;

public class ReturnedClickListener implements View.OnClickListener {

	final ReturnedFragment fragment;

	public ReturnedClickListener(ReturnedFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
