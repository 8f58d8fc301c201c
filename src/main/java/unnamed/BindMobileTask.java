/*
 * Binds a mobile number to the stored user. execute reads the registermobile field, trims it, and
 * sends it with the saved user id through Wallet.BindingMobile. It then hands the returned status,
 * or the WalletException's Result, to the activity's static helpers.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class BindMobileTask extends BackgroundExecutor.Task {

	final BindingMobileActivity activity;

	public BindMobileTask(BindingMobileActivity activity, String id, int i, String serial) {
		super(id, i, serial);
		this.activity = activity;
	}

	/**
	 * The field text is read when the task runs, not when it is created, so the field must already
	 * hold the number. A WalletException is reported to the activity rather than rethrown.
	 */
	public void execute() {
		try {
			BindingMobileActivity.showStatusResult(activity, Wallet.getInstance(this.activity.mContext).BindingMobile(
					new UserParamSet.BindingMobileParam(SharedPreferencesUtil.getUserId(this.activity.mContext),
							BindingMobileActivity.getQuery(activity).id(R.id.registermobile).getText().toString().trim())));
		} catch (WalletException e) {
			BindingMobileActivity.showStatusFailure(activity, e.getResult());
		}
	}
}
