/*
 * Fills DealFragmentActivity's list rows with DealEntity items. Each row gets the amount after a ¥
 * sign, the fund type name and the transaction date as text. An icon is picked by the numeric fund
 * type, and any code the switch does not list clears the icon.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.DealEntity;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;

public class DealAdapter extends QuickAdapter {
    final DealFragmentActivity activity;   //Parent activity


    public DealAdapter(final DealFragmentActivity activity, final Context context, final int defaultLayout) {
        super(context, defaultLayout);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseAdapterHelper helper, Object itemObj) {
        // Every item must be a DealEntity, or this cast throws ClassCastException.
        final DealEntity item = (DealEntity) itemObj;
        bindDealEntity(helper, item);
    }


    /**
     * 绑定一个交易对象到一行里.
     */
    protected void bindDealEntity(BaseAdapterHelper helper, DealEntity dealEntity) {
        // The amount is appended as returned, with no money formatting; an amount of 100.5 shows
        // as ¥100.5.
        helper.setText(R.id.tv_money, "¥" + dealEntity.getAmount());
        helper.setText(R.id.tv_money_type, dealEntity.getFundTypeName());
        // The type name and date text come straight from the entity; only the numeric fund type
        // drives the icon below.
        helper.setText(R.id.tv_time, dealEntity.getTransDate());
        // A fund type with no case clears the icon, so a recycled row does not keep its previous
        // image.
        switch (dealEntity.getFundType()){
            // Each listed code maps to its own drawable. Example: fund type 30 shows
            // icon_payout_lv, and fund type 27 shows icon_crowd_lv.
            case 6://投资
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_buy_lv);
                break;
            case 2://充值
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_recharge_lv);
                break;
            case 30://提现
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_payout_lv);
                break;
            case 13://返还本金
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_principal_lv);
                break;
            case 12://返还收益
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_income_lv);
                break;
            case 27:
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_crowd_lv);
                break;
            default:
                helper.setImageResource(R.id.iv_icon, 0);
                break;
        }
    }
}
