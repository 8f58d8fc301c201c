/*
 * Fetches the user's ID auth state with the stored user id and hands it to onAuthStateLoaded. On
 * failure it goes straight to onAuthStateChecked, so the check step is reached either way.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class PurchaseAuthStateTask extends BackgroundExecutor.Task {

	final HBPurchaseActivity activity;

	public PurchaseAuthStateTask(HBPurchaseActivity activity, String id, int i, String serial) {
		super(id, i, serial);
		this.activity = activity;
	}

	public void execute() {
		try {
			IDAuthStateEntity entity = Wallet.getInstance(this.activity.mContext).getAuthState(
					new UserParamSet.ApplyCashParam(String.valueOf(SharedPreferencesUtil.getUserId(this.activity.mContext))));
		    HBPurchaseActivity.onAuthStateLoaded(activity, entity);
		} catch (WalletException e) {
			// No message is shown on this path; the failure's Result is not used.
			HBPurchaseActivity.onAuthStateChecked(activity);
		}
	}
}
