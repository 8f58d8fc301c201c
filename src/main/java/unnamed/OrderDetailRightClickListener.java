/*
 * Click listener for the order detail screen. A click on view id tv_right calls
 * OrderDetailActivity.startPurchase; any other id does nothing.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;

public class OrderDetailRightClickListener implements View.OnClickListener {
	
	final OrderDetailActivity activity;

	public OrderDetailRightClickListener(OrderDetailActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
        case R.id.tv_right:
        	OrderDetailActivity.startPurchase(activity);
            break;

	}

	}

}
