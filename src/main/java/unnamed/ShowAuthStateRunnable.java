/*
 * Stores the loaded ID auth state on the purchase activity, then runs onAuthStateChecked. This is
 * the same step the auth-state task takes when its request fails.
 */
package unnamed;

import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class ShowAuthStateRunnable implements Runnable {

	final HBPurchaseActivity activity;
	private final IDAuthStateEntity entity;

	public ShowAuthStateRunnable(HBPurchaseActivity activity, IDAuthStateEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	public void run() {
		HBPurchaseActivity.setAuthState(activity, this.entity);
		HBPurchaseActivity.onAuthStateChecked(activity);
	}
}
