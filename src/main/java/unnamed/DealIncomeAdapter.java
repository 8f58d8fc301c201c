/*
 * Adapter that draws each Deal row on the income tab. It shows the month header only when the deal
 * is flagged for it, and shows the amount in the main color with a plus sign, then the fund type
 * and the transaction date. Strings and colors come from the owning DealIncomeFragment.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.ui.account.deal.DealIncomeFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class DealIncomeAdapter extends QuickAdapter {
	
	final DealIncomeFragment fragment;

	public DealIncomeAdapter(DealIncomeFragment fragment,Context context, int layoutResId) {
		super(context, layoutResId);
		this.fragment=fragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// Every item is cast to Deal, so an item of any other type throws ClassCastException.
		convertDeal(helper, (Deal)item);
	}

	protected void convertDeal(BaseAdapterHelper helper,Deal deal){
		// Visibility is set on every bind, so a reused row view never keeps an earlier row's
		// header state. INVISIBLE keeps the header's space, unlike GONE.
		helper.getView(R.id.layout_head).setVisibility(View.INVISIBLE);
		if(deal.getIsShowHead()){
			helper.getView(R.id.layout_head).setVisibility(View.VISIBLE);
		}else{
			helper.getView(R.id.layout_head).setVisibility(View.INVISIBLE);
		}
		helper.setTextColor(R.id.tv_purchase_money, fragment.getResources().getColor(R.color.main_color));
		helper.setText(R.id.tv_purchase_money, fragment.getString(R.string.money_unit, "+ "+FormatUtil.getFormateMoney(deal.getAmount())));
		// The header text comes from transDate, parsed as yyyy/MM/dd and shown as MM月; for
		// example, a March date gives 03月.
		helper.setText(R.id.layout_head, FormatUtil.parseDate(deal.getTransDate(), "yyyy/MM/dd", "MM月"));
		helper.setText(R.id.tv_finance_name, deal.getFundType());
		helper.setText(R.id.deal_time, deal.getTransDate());
	}
}
