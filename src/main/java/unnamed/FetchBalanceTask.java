/*
 * Loads the user's balance. execute calls Wallet.getBalanceMoney with the stored user id wrapped
 * in an ApplyCashParam. It passes the BalanceMoney to onBalanceLoaded, or the failure's Result to
 * onBalanceFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class FetchBalanceTask extends BackgroundExecutor.Task {

	final HBPurchaseActivity activity;

	public FetchBalanceTask(HBPurchaseActivity activity, String id, int i, String serial) {
		super(id, i, serial);
		this.activity = activity;
	}

	public void execute() {
		try {
			// The user id comes from shared preferences, not from the activity, so it must be
			// saved there before this task runs.
			BalanceMoney balanceMoney = Wallet.getInstance(this.activity.mContext)
					.getBalanceMoney(new UserParamSet.ApplyCashParam( SharedPreferencesUtil.getUserId(this.activity.mContext)));
			HBPurchaseActivity.onBalanceLoaded(activity, balanceMoney);
		} catch (WalletException e) {
			HBPurchaseActivity.onBalanceFailed(activity, e.getResult());
		}
	}
}
