/*
 * Opens order detail for the tapped signed order. It passes the order and index 2 in a bundle and
 * uses a plain start with no result expected.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.Order;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;
import com.norvevio.norvevio.ui.account.order.SignFragment;

public class SignItemClickListener implements AdapterView.OnItemClickListener {
	
	final SignFragment fragment;

	public SignItemClickListener(SignFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Reads the item from the list's own adapter at the tapped position. A null item opens
		// nothing, and the host must be an OrderFragmentActivity.
		Order orderItem = (Order) ((Adapter)parent.getAdapter()).getItem(position);
		if (orderItem != null) {
			Bundle bundle = new Bundle();
			bundle.putInt("INTENT_ORDER_INDEX", 2);
			bundle.putSerializable("INTENT_ORDER", orderItem);
			((OrderFragmentActivity)fragment.getActivity()).intent(OrderDetailActivity.class, bundle);
		}
	}
}
