/*
 * Background task that asks the wallet API for the stored user's identity auth state and hands the
 * reply to the auth screen. On a wallet error it passes the error Result to the screen's
 * dismiss-progress helper instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class AuthStateLoadTask extends BackgroundExecutor.Task {

    @Override
	public void execute() {
        try {
            // The request is keyed by the user id read from shared preferences and wrapped in an
            // ApplyCashParam.
            AuthActivity.showAuthState(activity, Wallet.getInstance(activity.mContext).getAuthState(
                    new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException walletexception) {
            final Result result = walletexception.getResult();
            AuthActivity.dismissAuthProgress(activity, result);
        }
    }

    /**
     * The three extra arguments go unchanged to the BackgroundExecutor task constructor.
     */
    public AuthStateLoadTask(AuthActivity authactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = authactivity;
    }
    
    final AuthActivity activity;
}
