/*
 * Handles a choice in the deal-type sort dialog. It closes the dialog, maps the checked radio
 * button to a DealsSet.GetDealList.DealType, stores that type on DealFragmentActivity, clears the
 * held deals and reloads page 1.
 */
package unnamed;

import android.widget.RadioGroup;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.deal.DealsSet;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;

/**
 * 对RadioGroup监听
 */
public class DealTypeCheckListener implements RadioGroup.OnCheckedChangeListener{

	final DealFragmentActivity activity;

	public DealTypeCheckListener(DealFragmentActivity dealActivity_) {
		super();
		this.activity = dealActivity_;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		DealFragmentActivity.getSortDialog(activity).dismiss();
		// An id not listed here leaves the previous type in place, but the list is still cleared
		// and reloaded.
		switch (checkedId) {
		case R.id.rbtn_all:
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.all);
			break;
		case R.id.rbtn_recharge:
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.recharge);
			break;
		case R.id.rbtn_payout:
			// The payout button maps to the withdraw type.
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.withdraw);
			break;
		case R.id.rbtn_income:
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.income);
			break;
		case R.id.rbtn_buy:
			// The buy button maps to the trade type.
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.trade);
			break;
		case R.id.rbtn_capital:
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.capital);
			break;
		case R.id.rbtn_crowd:
			// The crowd button maps to crowdFundingAndBorrow.
			DealFragmentActivity.setDealType(activity, DealsSet.GetDealList.DealType.crowdFundingAndBorrow);
			break;
		}
		// The list is cleared so results from the old type do not stay alongside the new ones.
		DealFragmentActivity.getDealList(activity).clear();
		// The type is read back after the switch, so the reload uses the type just set, or the old
		// one if no case matched.
		DealFragmentActivity.loadDeals(activity,DealFragmentActivity.getDealType(activity), 1, 0);
	}

}
