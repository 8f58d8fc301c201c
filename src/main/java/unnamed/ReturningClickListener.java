/*
 * Asks the pending repayment fragment to fetch data again each time the view it is set on is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.order.ReturningFragment;

public class ReturningClickListener implements View.OnClickListener {

	final ReturningFragment fragment;

	public ReturningClickListener(ReturningFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
