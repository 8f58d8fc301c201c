/*
 * Adds a page of loan records to the order detail screen and reveals the credit section when
 * records exist.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;

public class OrderDetailDataRunnable implements Runnable {

	final OrderDetailActivity activity;
	
	private final QueryResult result;

	public OrderDetailDataRunnable(OrderDetailActivity activity, QueryResult result) {
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		// A null result, null data or an empty list leaves both the list and the layout unchanged.
		if (result != null && result.getData() != null && result.getData().size() > 0) {
			// The activity's list and its adapter receive the same items, which keeps the two in
			// step.
			OrderDetailActivity.getLoans(activity).addAll(result.getData());
			OrderDetailActivity.getLoanAdapter(activity).addAll(result.getData());
			OrderDetailActivity.getQuery(activity).id(R.id.v_bottom_line).visibility(View.GONE);
			OrderDetailActivity.getQuery(activity).id(R.id.layout_credit).visibility(View.VISIBLE);
		} 
	}
}
