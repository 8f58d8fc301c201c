/*
 * Fills AssignedFragment's list rows with Assign items. Each row gets the item's name, order id,
 * formatted amounts, count and creation date, plus the assignment completion date. The completion
 * date's layout is made visible and given a title from the fragment's string resources.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.ui.account.assign.AssignedFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class AssignedAdapter extends QuickAdapter {
    /**
     * Needed by bindAssign, which reads the date title through the fragment's getString.
     */
    final AssignedFragment fragment;   //Parent fragment


    public AssignedAdapter(final AssignedFragment fragment, final Context context, final int defaultLayout) {
        super(context, defaultLayout);
        this.fragment = fragment;
    }



    @Override
    protected void convert(BaseAdapterHelper helper, Object itemObj) {
        // Every item must be an Assign, or this cast throws ClassCastException.
        final Assign item = (Assign) itemObj;
        bindAssign(helper, item);
    }


    /**
     * 绑定一个转让对象到一行里.
     */
    protected void bindAssign(BaseAdapterHelper helper, Assign assign){
        helper.setText(R.id.tv_finance_name, assign.getFinanceName());
        helper.setText(R.id.tv_order_id, assign.getOrderId());
        helper.setText(R.id.tv_order_value, FormatUtil.getFormateMoney(assign.getOrderValue()));
        helper.setText(R.id.tv_income_value, FormatUtil.getFormateMoney(assign.getEarnInterest()));
        helper.setText(R.id.tv_add_money, FormatUtil.getFormateMoney(assign.getInvestAmount()));
        helper.setText(R.id.tv_assign_number, assign.getTotalNum());
        helper.setText(R.id.tv_add_date, FormatUtil.getHBDateFormat(assign.getCreateDate()));
        // Both dates go through the same FormatUtil date formatter, so the creation and completion
        // dates display in the same form.
        helper.setText(R.id.tv_assign_date, FormatUtil.getHBDateFormat(assign.getAssignCompleteDate()));
        // Made VISIBLE on every bind, so each row shows the date whatever state its recycled view
        // was in.
        helper.getView(R.id.layout_assign_date).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_assign_date_title, fragment.getString(R.string.label_assigned_date));
    }

}
