/*
 * Sends the text typed into the newpassword field, together with the stored user id, through
 * findPayPwdCheck. It then calls modifySuccess.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class FindPayPwdCheckTask extends BackgroundExecutor.Task {

    final SetPasswordActivity activity;

    public void execute() {
        try {
            // The Wallet call's return value is ignored. Reaching the next line means no
            // WalletException was thrown, and that is the only signal of success here.
            Wallet.getInstance(activity.mContext).findPayPwdCheck(new PlansSet.FindPayPwdCheckParam(SharedPreferencesUtil.getUserId(activity.mContext), "", SetPasswordActivity.getQuery(activity).id(R.id.newpassword).getText().toString()));
            activity.modifySuccess();
        } catch (WalletException walletexception) {
            // On failure modifySuccess is skipped and the Result goes to onResult.
            SetPasswordActivity.onResult(activity, walletexception.getResult());
        }
    }

    public FindPayPwdCheckTask(SetPasswordActivity setpasswordactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = setpasswordactivity;
    }
}
