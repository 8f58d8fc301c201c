/*
 * Background task that asks the wallet API for the return bank details of the stored user id and
 * hands the outcome to the cash withdrawal activity.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ReturnBankTask extends BackgroundExecutor.Task {

	final ApplyCashActivity activity;

	public ReturnBankTask(ApplyCashActivity activity ,String id, int priority, String desc) {
		super(id, priority, desc);
		this.activity = activity;
	}

	@Override
	public void execute() {

		try {
			// A successful result goes to handleBankResult. If a WalletException is thrown, its
			// Result goes to handleBalanceResult instead.
			ApplyCashActivity.handleBankResult(activity, Wallet.getInstance(activity.mContext).getReturnBank(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
		} catch (WalletException e) {
			ApplyCashActivity.handleBalanceResult(activity, e.getResult());
		}
	}
}
