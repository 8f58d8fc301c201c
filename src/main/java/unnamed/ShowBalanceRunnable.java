/*
 * Shows the loaded balance and pre-fills the amount field. run dismisses the progress dialog,
 * stores the balance as a double, and recalculates with empty input. It then finds the money field
 * if it is not yet set and copies an amount from the intent extras into it.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.views.HBEditText;

public class ShowBalanceRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final BalanceMoney money;

	public ShowBalanceRunnable(HBPurchaseActivity activity, BalanceMoney money) {
		this.activity = activity;
		this.money = money;
	}

	public void run() {
		HBPurchaseActivity.getProgressDialog(activity).dismiss();
		HBPurchaseActivity.setBalance(activity, Double.valueOf(money.getBalanceMoney()).doubleValue());
		activity.calculateBalance("");
		// The money field is looked up only when it is still null, so the setText calls below have
		// a view to write to.
		if (HBPurchaseActivity.getMoneyInput(activity)==null){
			HBPurchaseActivity.setMoneyInput(activity, (HBEditText) activity.findViewById(R.id.purchase_money_input));
		}
		
		if (activity.getIntent().hasExtra("com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_NON_PAY")) {
			NoPayStateEntity pay = (NoPayStateEntity) activity.getIntent().getSerializableExtra(
					"com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_NON_PAY");
			Log.v("edittext", HBPurchaseActivity.getMoneyInput(activity)==null?"null":"非null");
			HBPurchaseActivity.getMoneyInput(activity).setText(((NoPayStateEntity) activity.getIntent().getSerializableExtra(
					"com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_NON_PAY")).getInput_money());
			 
		}
		// This check comes after the EXTRA_NON_PAY branch, so when both extras are present the
		// purchase-again amount replaces the unpaid amount in the field.
		if (activity.getIntent().hasExtra(
				"com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_PURCHASE_AGAIN_MONEY")) {
			HBPurchaseActivity.getMoneyInput(activity).setText(
					activity.getIntent().getStringExtra(
							"com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_PURCHASE_AGAIN_MONEY"));
		}
	}

}
