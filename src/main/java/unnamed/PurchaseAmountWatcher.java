/*
 * Tracks the amount typed on the purchase screen. After each edit it recalculates the balance from
 * the text, stores the text as the input money, and then tells the activity that the input
 * changed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class PurchaseAmountWatcher implements TextWatcher {

	final HBPurchaseActivity activity;

	public PurchaseAmountWatcher(HBPurchaseActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence cs, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
	}

	public void afterTextChanged(Editable editable) {
		if (editable != null) {
			activity.calculateBalance(editable.toString());
			HBPurchaseActivity.setInputMoney(activity, editable.toString());
		}
		// This runs even when the editable is null, so the activity is told about every change.
		HBPurchaseActivity.onInputChanged(activity);
	}
}
