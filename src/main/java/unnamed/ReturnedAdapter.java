/*
 * Binds one returned order to a list row, showing only its product name and its end time.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.ui.account.order.ReturnedFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class ReturnedAdapter extends QuickAdapter {
	
	final ReturnedFragment fragment;

	public ReturnedAdapter(ReturnedFragment fragment, Context context, int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// Each item is cast to OrderItem, so the list must hold only that type.
		bindItem(helper, (OrderItem) item);
	}

	protected void bindItem(BaseAdapterHelper holder, OrderItem item) {
		holder.setText(R.id.tv_order_name, item.getProductName());
		// The end time goes through the shared date formatter, and its slashes are not replaced by
		// dots as they are in the other order lists.
		holder.setText(R.id.tv_order_time, FormatUtil.getHBDateFormat(item.getEndTime()));
		// The remaining fields are set to empty text, which keeps a reused row from showing
		// another order's values.
		holder.setText(R.id.year_rate, "");
		holder.setText(R.id.investment_money, "");
		holder.setText(R.id.investment_limit, "");
		holder.setText(R.id.view_contract, "");
		holder.setText(R.id.during_date, "");
	}
}
