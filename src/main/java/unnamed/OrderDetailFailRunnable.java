/*
 * Passes a failed query's message, resolved with the activity's context, to the order detail
 * activity's fail method.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;

public class OrderDetailFailRunnable implements Runnable {
	
	final OrderDetailActivity activity;
	private final Result result;

	public OrderDetailFailRunnable(OrderDetailActivity activity, Result result) {
		super();
		this.activity = activity;
		this.result = result;
	}

	@Override
	public void run() {
		activity.fail(result.getMsg(activity.mContext));
	}
}
