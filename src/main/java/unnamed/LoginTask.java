/*
 * Background task that calls Wallet.login with the activity's user name, password and account
 * type, all read at execution time. It passes the returned value to onLoginSuccess. A
 * WalletException instead sends its Result to onLoginFailure, so onLoginSuccess is skipped
 * whenever login throws.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

/**
 * Background task that performs the login request.
 */
public class LoginTask extends BackgroundExecutor.Task {

    final LoginActivity activity;

    public LoginTask(LoginActivity activity, String name, int threadPoolType, String taskId) {
        super(name, threadPoolType, taskId);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The activity itself is passed to login as its first argument, ahead of the parameter
            // object.
            activity.onLoginSuccess(activity, Wallet.getInstance(activity.mContext).login(activity, 
                    new UserParamSet.LoginParam(activity.getUserName(activity), activity.getPassword(activity), activity.getAccountType(activity))
                    ));
           
        } catch (WalletException e) {
            activity.onLoginFailure(activity, e.getResult());
        }
    }

    
}
