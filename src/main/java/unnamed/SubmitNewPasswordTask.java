/*
 * Submits a new login password. It sends the launching Intent's userName extra, the newpassword
 * field text and the account type to submitNewPassword. It then broadcasts a reset-success action
 * and calls modifySuccess.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class SubmitNewPasswordTask extends BackgroundExecutor.Task {

    final SetPasswordActivity activity;

    public void execute() {
        try {
            Wallet.getInstance(activity.mContext).submitNewPassword(new UserParamSet.LoginParam(activity.getIntent().getStringExtra("userName"), SetPasswordActivity.getQuery(activity).id(R.id.newpassword).getText().toString(), SetPasswordActivity.getAccountType(activity)));
            // This line runs only when the Wallet call returned without a WalletException, so
            // receivers hear of the reset only on success, and before modifySuccess runs.
            activity.sendBroadcast(new Intent("com.norvevio.shenmatouzio.RESETNEWPASSWORD_SUCCESSED"));
            activity.modifySuccess();
        } catch (WalletException walletexception) {
            // On failure neither the broadcast nor modifySuccess runs; the Result goes to
            // onResult.
            SetPasswordActivity.onResult(activity, walletexception.getResult());
        }
    }

    public SubmitNewPasswordTask(SetPasswordActivity setpasswordactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = setpasswordactivity;
    }
}
