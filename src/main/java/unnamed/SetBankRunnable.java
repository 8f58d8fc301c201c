/*
 * Stores a loaded return bank on the purchase activity, then refreshes the bank display; because
 * of this order the refresh reads the new value.
 */
package unnamed;

import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class SetBankRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final ReturnBank bank;

	public SetBankRunnable(HBPurchaseActivity activity, ReturnBank bank) {
		this.activity = activity;
		this.bank = bank;
	}

	public void run() {
		HBPurchaseActivity.setReturnBank(activity, bank);
		HBPurchaseActivity.refreshBank(activity);
	}

}
