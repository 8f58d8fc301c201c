/*
 * Background task that asks the wallet API for withdrawal data for the stored user id and hands
 * either outcome back to the activity.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ApplyCashTask extends BackgroundExecutor.Task {
	
	final ApplyCashActivity activity;
	
	public ApplyCashTask(ApplyCashActivity activity ,String id, int priority, String desc) {
		super(id, priority, desc);
		this.activity = activity;
	}

	@Override
	public void execute() {
		try {
			// A successful response goes to handleApplyEntity. A WalletException carries a Result
			// that goes to handleOperationResult, so both outcomes reach the activity.
			ApplyCashActivity.handleApplyEntity(activity, Wallet.getInstance(activity.mContext).applyCash(new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
		} catch (WalletException e) {
			ApplyCashActivity.handleOperationResult(activity, e.getResult());
		}
	}
}
