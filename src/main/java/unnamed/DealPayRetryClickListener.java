/*
 * Retry footer listener for the pay list: any click calls DealPayFragment.fetchData again.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.deal.DealPayFragment;

public class DealPayRetryClickListener implements View.OnClickListener {
	
	final DealPayFragment fragment;

	public DealPayRetryClickListener(DealPayFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
	

}
