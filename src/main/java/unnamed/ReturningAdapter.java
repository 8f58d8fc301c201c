/*
 * Binds one pending repayment order to a list row. It sets the name, amount, labels, repayment
 * date in a highlight color, investment period and a contract button.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.ui.account.order.ReturningFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class ReturningAdapter extends QuickAdapter {
	
	final ReturningFragment fragment;

	public ReturningAdapter(ReturningFragment fragment, Context context, int layoutResId) {
		super(context, layoutResId);
		this.fragment = fragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		bindItem(helper, (OrderItem) item);
	}
	
	@SuppressLint("ResourceAsColor") 
	protected void bindItem(BaseAdapterHelper holder, OrderItem item) {
		holder.setText(R.id.tv_order_name,item.getProductName());
		
		// Both separator views are set visible on every bind, not only for some rows.
		holder.getView(R.id.v_line_bottom).setVisibility(View.VISIBLE);
		holder.getView(R.id.view_bottom).setVisibility(View.VISIBLE);
		// The raw amount is shown with a fixed currency suffix and without money formatting.
		holder.setText(R.id.investment_money, item.getInvestAmount()+"元");
		holder.setText(R.id.investment_money_des,"投资金额");
		
		holder.setText(R.id.year_rate_title,"已收本息");
		// Slashes from the shared date format are turned into dots, here and in the period below.
		holder.setText(R.id.tv_order_time, "还款日:"+FormatUtil.getHBDateFormat(item.getEndTime()).replaceAll("/", "."));
		// setTextColor needs a color value, so the resource is resolved through the fragment's
		// resources first.
		holder.setTextColor(R.id.tv_order_time,fragment.getResources().getColor(R.color.blue_text_color));
		
		holder.setText(R.id.investment_limit_title, "待收本息");
		// The view named for the rate holds the order value, shown under the label set on its
		// title above.
		holder.setText(R.id.year_rate, item.getOrderValue());
		holder.setText(R.id.investment_limit, "");
		
		// The period joins the invest date and end date with "-", and then replaces slashes with
		// dots across the whole string.
		holder.setText(R.id.during_date, (FormatUtil.getHBDateFormat(item.getInvestDate())+"-"+FormatUtil.getHBDateFormat(item.getEndTime())).replaceAll("/", "."));
		// Each bind attaches a new listener that holds this row's item, so a tap opens that
		// order's contract.
		holder.setOnClickListener(R.id.view_contract, new ContractClickListener(this,item));
	}  
}
