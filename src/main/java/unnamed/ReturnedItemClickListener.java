/*
 * Opens order detail for the tapped returned order. It passes the order and index 4 in a bundle
 * and starts the detail screen through the host activity for a result with request code 1.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.Order;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;
import com.norvevio.norvevio.ui.account.order.ReturnedFragment;

public class ReturnedItemClickListener implements AdapterView.OnItemClickListener {

	final ReturnedFragment fragment;

	public ReturnedItemClickListener(ReturnedFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		 // Reads the item from the list's own adapter at the tapped position. A null item opens
		 // nothing, and the host activity must be an OrderFragmentActivity for the cast to
		 // succeed.
		 Order orderItem = (Order) ((Adapter)parent.getAdapter()).getItem(position);
		 if (orderItem != null) {
			 Bundle bundle = new Bundle();
			 bundle.putInt("INTENT_ORDER_INDEX", 4);
			 bundle.putSerializable("INTENT_ORDER", orderItem);
			 ((OrderFragmentActivity)fragment.getActivity()).intentForResult(OrderDetailActivity.class, 1, bundle);
		 }
	}
}
