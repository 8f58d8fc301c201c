/*
 * Background task that submits the typed name and ID number to the wallet's auth call and forwards
 * the reply to the auth screen. On a wallet error it closes the progress dialog and reports the
 * error Result.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class AuthUserTask extends BackgroundExecutor.Task {

    @Override
    public void execute() {
        try {
            // Every space is stripped from both fields before sending, so "AB 12 34" is sent as
            // "AB1234". Fields are read when the task executes, not when it is created.
            AuthActivity.showAuthSuccess(activity, Wallet.getInstance(activity.mContext).authUser(new UserParamSet.AuthUserParam(SharedPreferencesUtil.getUserId(activity.mContext),
                    AuthActivity.getQuery(activity).id(R.id.et_auth_name).getText().toString().replace(" ", ""),
                    AuthActivity.getQuery(activity).id(R.id.et_auth_id).getText().toString().replace(" ", ""))));
        } catch (WalletException walletexception) {
            AuthActivity.getProgressDialog(activity).dismiss();
            AuthActivity.showAuthFailure(activity, walletexception.getResult());
        }
    }

    public AuthUserTask(AuthActivity authactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = authactivity;
    }
    
    final AuthActivity activity;
}
