/*
 * Fills AssignableFragment's list rows with Assign items. convert casts each item and passes it to
 * bindAssign. bindAssign writes the finance name, the order id, three amounts formatted by
 * FormatUtil, the total count and the formatted creation date into the row's text views.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.ui.account.assign.AssignableFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class AssignableAdapter extends QuickAdapter {
    final AssignableFragment fragment;   //Parent fragment


    public AssignableAdapter(final AssignableFragment fragment, final Context context, final int defaultLayout) {
        super(context, defaultLayout);
        this.fragment = fragment;
    }



    @Override
    protected void convert(BaseAdapterHelper helper, Object itemObj) {
        // Every item in this adapter must be an Assign; any other type throws ClassCastException
        // here.
        final Assign item = (Assign) itemObj;
        bindAssign(helper, item);
    }


    /**
     * 绑定一个转让对象到一行里.
     */
    protected void bindAssign(BaseAdapterHelper helper, Assign assign){
        // Every field is rewritten on each bind, so a recycled row only shows this item's values.
        helper.setText(R.id.tv_finance_name, assign.getFinanceName());
        helper.setText(R.id.tv_order_id, assign.getOrderId());
        helper.setText(R.id.tv_order_value, FormatUtil.getFormateMoney(assign.getOrderValue()));
        helper.setText(R.id.tv_income_value, FormatUtil.getFormateMoney(assign.getEarnInterest()));
        helper.setText(R.id.tv_add_money, FormatUtil.getFormateMoney(assign.getInvestAmount()));
        helper.setText(R.id.tv_assign_number, assign.getTotalNum());
        helper.setText(R.id.tv_add_date, FormatUtil.getHBDateFormat(assign.getCreateDate()));
    }


}
