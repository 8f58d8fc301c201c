/*
 * Adapter for the unpaid-order list, built with an initial data list. Each NoPayStateEntity row
 * shows the product name, lock period, purchase time and amount, hides the title and bottom
 * layouts, and shows the pay button. Its cancel and pay buttons get listeners bound to that row's
 * entity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.account.order.NonPaidFragment;
import com.norvevio.norvevio.utils.FormatUtil;

import java.util.List;

public class NonPaidAdapter extends QuickAdapter {
	
	final NonPaidFragment fragment;

	public NonPaidAdapter(NonPaidFragment nonPaidFragment,Context context, int layoutResId,
			List data) {
		super(context, layoutResId, data);
		this.fragment=nonPaidFragment;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// Every item is cast to NoPayStateEntity, so an item of any other type throws
		// ClassCastException.
		convertNoPay(helper, (NoPayStateEntity)item);
	}

	protected void convertNoPay(BaseAdapterHelper helper,NoPayStateEntity item){
		helper.setText(R.id.tv_order_name, item.getFiance_name());
		// The lock_unit string is filled with the entity's locked time.
		helper.setText(R.id.tv_base_period, fragment.getString(R.string.lock_unit, item.getLocked_time()));
		helper.setText(R.id.tv_order_time, item.getPurchase_date());
		helper.getView(R.id.tv_order_title).setVisibility(View.GONE);
		helper.setText(R.id.tv_order_value, FormatUtil.getFormateMoney(item.getInput_money()));
		helper.getView(R.id.layout_bottom).setVisibility(View.GONE);
		helper.getView(R.id.tv_pay).setVisibility(View.VISIBLE);
		// New listeners are created on every bind, so a reused row's buttons act on the entity the
		// row now shows rather than an earlier one.
		helper.getView(R.id.tv_cancel).setOnClickListener(new NonPaidCancelClickListener(this,item));
		helper.getView(R.id.tv_pay).setOnClickListener(new NonPaidPayClickListener(this,item));
		
		
	}
	
}
