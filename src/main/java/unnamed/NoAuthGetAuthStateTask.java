/*
 * Fetches the user's current identity-verification state. It builds an ApplyCashParam from the
 * stored user id, calls Wallet.getAuthState and hands the result to
 * NoAuthActivity.handleAuthState. The activity is reached through the owning runnable's activity
 * field. A WalletException calls finishAuth instead and does not use the error Result.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.NoAuthActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

class NoAuthGetAuthStateTask extends BackgroundExecutor.Task {
    final NoAuthExecuteRequestRunnable owner;

    NoAuthGetAuthStateTask(NoAuthExecuteRequestRunnable noAuthExecuteRequestRunnable, String name, int i, String str) {
        super(name, i, str);
        this.owner = noAuthExecuteRequestRunnable;
    }

    @Override
    public void execute() {
        try {
            NoAuthActivity.handleAuthState(owner.activity,
                    Wallet.getInstance(owner.activity.mContext).getAuthState(new UserParamSet.ApplyCashParam(
                            SharedPreferencesUtil.getUserId(owner.activity.mContext)
                    ))
            );
        } catch (WalletException e) {
            NoAuthActivity.finishAuth(owner.activity);
        }
    }
}
