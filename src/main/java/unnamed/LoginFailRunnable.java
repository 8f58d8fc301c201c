/*
 * Shows the login failure text from the stored Result. Unlike InviteCodeFailRunnable, it dismisses
 * no progress dialog.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.LoginActivity;

/**
 * Shows the login failure message.
 */
public class LoginFailRunnable implements java.lang.Runnable {

    final LoginActivity activity;

    public LoginFailRunnable(LoginActivity loginAtivity, Result result) {
        this.activity = loginAtivity;
        this.result = result;
    }

    private final Result result;

    @Override
    public void run() {
        // The message is resolved with the activity's context only when run() executes.
        activity.fail(result.getMsg(activity.mContext));
    }
}
