/*
 * Requests a verification code for the trimmed number in the registermobile field, using the given
 * type, and then calls startNextStep. A WalletException skips that step, and its Result goes to
 * showVerifyResult.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class ForgetPasswordSendCodeTask extends BackgroundExecutor.Task {
	/**
	 * This is sent as its String.valueOf text, which is whatever its toString returns.
	 */
	private final UtilParamSet.SendVerifyParam.SendVerifyType type;

	final ForgetPasswordActivity activity;

	public ForgetPasswordSendCodeTask(ForgetPasswordActivity activity, String id, int i, String serial,
			UtilParamSet.SendVerifyParam.SendVerifyType type) {
		super(id, i, serial);
		this.activity = activity;
		this.type = type;
	}

	public void execute() {
		try {
			Wallet.getInstance(this.activity.mContext).sendVerifyCode(
					new UtilParamSet.SendVerifyParam(ForgetPasswordActivity.getQuery(activity).id(R.id.registermobile).getText().toString().trim(), String.valueOf(this.type), ""));
			// This is reached only when sendVerifyCode returns without throwing, so the next step
			// never starts after a failed request.
			ForgetPasswordActivity.startNextStep(activity);
		} catch (WalletException e) {
			ForgetPasswordActivity.showVerifyResult(activity, e.getResult());
		}
	}
}
