/*
 * Handles a failed bank request: run shows the message, sets the activity's return bank to null,
 * and refreshes the bank display so no earlier bank remains shown.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class PurchaseBankFailRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final Result result;

	public PurchaseBankFailRunnable(HBPurchaseActivity HBPurchaseActivity, Result result) {
		this.activity = HBPurchaseActivity;
		this.result = result;
	}

	public void run() {
		activity.fail(this.result.getMsg(activity.mContext));
		HBPurchaseActivity.setReturnBank(activity, null);
		HBPurchaseActivity.refreshBank(activity);
	}
}
