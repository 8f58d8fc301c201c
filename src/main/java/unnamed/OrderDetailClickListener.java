/*
 * Click listener for OrderDetailActivity. Its switch has only a default branch, so every click
 * returns without doing anything.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;

public class OrderDetailClickListener implements View.OnClickListener {
	
	final OrderDetailActivity activity;

	public OrderDetailClickListener(OrderDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			return;
		}

	}

}
