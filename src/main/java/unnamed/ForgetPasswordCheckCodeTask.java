/*
 * Checks the code typed during password recovery. execute sends the trimmed mobile number and the
 * code to Wallet.checkVerifyCode and passes the result to the activity's successCode. On failure,
 * the Result goes to showResetResult.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class ForgetPasswordCheckCodeTask extends BackgroundExecutor.Task {

	final ForgetPasswordActivity activity;

	public ForgetPasswordCheckCodeTask(ForgetPasswordActivity activity, String id, int i, String serial) {
		super(id, i, serial);
		this.activity = activity;
	}

	public void execute() {
		try {
			// Only the mobile number is trimmed; the code field's text is sent exactly as typed.
			this.activity.successCode(Wallet.getInstance(this.activity.mContext).checkVerifyCode(
					new UtilParamSet.CheckVerifyParam(ForgetPasswordActivity.getQuery(activity).id(R.id.registermobile).getText().toString().trim(),
							ForgetPasswordActivity.getQuery(activity).id(R.id.registerverifycode).getText().toString())));
		} catch (WalletException e) {
			ForgetPasswordActivity.showResetResult(activity, e.getResult());
		}
	}
}
