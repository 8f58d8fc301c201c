/*
 * Binds one signed order to a list row, showing its name, investment term, invest date, formatted
 * amount and annual rate.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.ui.account.order.SignFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class SignAdapter extends QuickAdapter {
	
	final SignFragment fragment;

	public SignAdapter(SignFragment fragment, Context context, int layoutResId) {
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
		// An empty deadline blanks both the term title and its value. Otherwise the value comes
		// from the lock_unit string resource with the deadline as its argument.
		if(item.getInvestDeadline().equals("")){
			holder.setText(R.id.investment_limit_title, "");
			holder.setText(R.id.investment_limit, "");
		}else {
			holder.setText(R.id.investment_limit_title, "投资期限");
			holder.setText(R.id.investment_limit, fragment.getString(R.string.lock_unit,item.getInvestDeadline()));
		}
		// The invest date goes through the shared formatter and its slashes become dots.
		holder.setText(R.id.tv_order_time, FormatUtil.getHBDateFormat(item.getInvestDate()).replaceAll("/", "."));
		holder.setText(R.id.investment_money, FormatUtil.getFormateMoney(item.getInvestAmount()));
		// The rate is shown with "%" appended, so 8.5 appears as "8.5%".
		holder.setText(R.id.year_rate, item.getAnnualRate()+"%" );
	}
}
