/*
 * Stores the logged-in user locally, records the user name in the history list, then returns
 * result code 100 to the caller and leaves the login screen.
 */
package unnamed;

import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

/**
 * Saves the logged-in user and closes the login screen.
 */
public class LoginSuccessRunnable implements java.lang.Runnable {

    final LoginActivity activity;

    public LoginSuccessRunnable(LoginActivity loginAtivity, User user) {
        this.activity = loginAtivity;
        this.user = user;
    }

    private final User user;

    @Override
    public void run() {
        // reset runs first, so nothing it clears can remove the login info and history entry saved
        // right after it.
        SharedPreferencesUtil.reset(activity.mContext);
        SharedPreferencesUtil.saveLoginInfo(activity.mContext, user);
        // 保存用户名到历史用户中
        SharedPreferencesUtil.saveHistoryUser(activity.mContext, user.getUserName());
        // The result is set before onBackPressed so the caller receives 100 as the screen closes.
        activity.setResult(100);
        activity.onBackPressed();
    }

}
