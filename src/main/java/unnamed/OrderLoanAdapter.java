/*
 * Adapter for the loans on an order. Each Loan row shows its id, its interest with a percent sign,
 * its period count followed by 期, and its state. Every row is disabled, so none can be selected or
 * clicked.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Loan;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;

import java.util.List;

public class OrderLoanAdapter extends QuickAdapter {
	
	final OrderDetailActivity activity;

	public OrderLoanAdapter(OrderDetailActivity activity,Context context, int layoutResId, List data) {
		super(context, layoutResId, data);
		this.activity=activity;
	}

	@Override
	protected void convert(BaseAdapterHelper helper, Object item) {
		// Every item is cast to Loan, so an item of any other type throws ClassCastException.
		convertLoan(helper, (Loan)item);
	}
	
	protected void convertLoan(BaseAdapterHelper helper, Loan item){
		 helper.setText(R.id.creditor_id, item.getLoanId());
         // For example, interest 8.5 shows as 8.5%, and 12 periods as 12期.
         helper.setText(R.id.creditor_rate, item.getInterest() + "%");
         helper.setText(R.id.creditor_periods, item.getLoanPeriods() + "期");
         helper.setText(R.id.creditor_state, item.getLoanState());
	}
	
	@Override
	public boolean isEnabled(int position) {
		return false;
	}
}
