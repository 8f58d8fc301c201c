/*
 * Retry footer listener for the income list: any click calls DealIncomeFragment.fetchData again.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.deal.DealIncomeFragment;

public class DealIncomeRetryClickListener implements View.OnClickListener {
	
	final DealIncomeFragment fragment;

	public DealIncomeRetryClickListener(DealIncomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}

}
