/*
 * Item click listener for the pay list. It keeps its DealPayFragment, but onItemClick is empty, so
 * tapping a row does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.account.deal.DealPayFragment;

public class DealPayItemClickListener implements AdapterView.OnItemClickListener {
	
	final DealPayFragment fragment;

	public DealPayItemClickListener(DealPayFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
