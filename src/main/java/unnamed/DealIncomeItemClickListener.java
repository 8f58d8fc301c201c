/*
 * Item click listener for the income list. It keeps its DealIncomeFragment, but onItemClick is
 * empty, so tapping a row does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.account.deal.DealIncomeFragment;

public class DealIncomeItemClickListener implements AdapterView.OnItemClickListener {
	
	final DealIncomeFragment fragment;

	public DealIncomeItemClickListener(DealIncomeFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
