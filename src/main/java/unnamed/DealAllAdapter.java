/*
 * Fills DealAllFragment's list rows with Deal items. A month header shows only on items flagged
 * for it. The amount gets a sign and color depending on whether the type is "1", followed by the
 * fund type and the transaction date. Header text and money text come from FormatUtil and the
 * fragment's resources.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.ui.account.deal.DealAllFragment;
import com.norvevio.norvevio.utils.FormatUtil;

public class DealAllAdapter extends QuickAdapter {
    /**
     * Needed for getResources and getString, which supply the colors and the money_unit text.
     */
    final DealAllFragment fragment;   //Parent fragment


    public DealAllAdapter(final DealAllFragment fragment, final Context context, final int defaultLayout) {
        super(context, defaultLayout);
        this.fragment = fragment;
    }



    @Override
    protected void convert(BaseAdapterHelper helper, Object itemObj) {
        // Every item must be a Deal, or this cast throws ClassCastException.
        final Deal item = (Deal) itemObj;
        bindDeal(helper, item);
    }


    /**
     * 绑定一个资金对象到一行里.
     */
    protected void bindDeal(BaseAdapterHelper helper, Deal item) {

        helper.getView(R.id.layout_head).setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the header's space, so rows keep the same height
        // whether the header shows or not.
        if (item.getIsShowHead()) {
            helper.getView(R.id.layout_head).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.layout_head).setVisibility(View.INVISIBLE);
        }

        // TextUtils.equals is null-safe, so a null type falls into the else branch. Type "1" gives
        // a plus sign and main_color; any other value gives a minus sign and the green color.
        // Example: type "1" with amount 50 puts "+ " before the formatted 50 inside money_unit.
        if (TextUtils.equals(item.getType(), "1")) {
            helper.setTextColor(R.id.tv_purchase_money, fragment.getResources().getColor(R.color.main_color));
            helper.setText(R.id.tv_purchase_money, fragment.getString(R.string.money_unit,"+ "+ FormatUtil.getFormateMoney(item.getAmount())));
        } else {
            helper.setTextColor(R.id.tv_purchase_money, fragment.getResources().getColor(R.color.credit_state_color_green));
            helper.setText(R.id.tv_purchase_money, fragment.getString(R.string.money_unit,"- "+FormatUtil.getFormateMoney(item.getAmount())));
        }

        // The header text is the transaction date passed to FormatUtil.parseDate together with the
        // patterns yyyy/MM/dd and MM月.
        helper.setText(R.id.layout_head, FormatUtil.parseDate(item.getTransDate(), "yyyy/MM/dd", "MM月"));
        helper.setText(R.id.tv_finance_name, item.getFundType());
        helper.setText(R.id.deal_time, item.getTransDate());

    }


}
