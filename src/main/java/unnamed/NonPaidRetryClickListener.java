/*
 * Retry footer listener for unpaid orders: any click calls NonPaidFragment.loadData again.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.order.NonPaidFragment;

public class NonPaidRetryClickListener implements View.OnClickListener {
	
	final NonPaidFragment fragment;

	public NonPaidRetryClickListener(NonPaidFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		NonPaidFragment.loadData(fragment);
	}

}
