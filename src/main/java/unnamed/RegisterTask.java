/*
 * Sends the registration request. A RegisterParam is built from phone, password, the
 * ConfigUtils.getMetaData value, invite code, verify code and the fixed string "ANDROID", and
 * passed to Wallet.register. The returned user info goes to RegisterActivity.handleUserInfo. A
 * WalletException is logged, and its Result message is shown through showErrorMessage.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.RegisterActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.Log;

public class RegisterTask extends BackgroundExecutor.Task {
    final RegisterActivity activity;

    public RegisterTask(RegisterActivity activity, String name, int i, String str) {
        super(name, i, str);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            RegisterActivity.handleUserInfo(activity,
                    Wallet.getInstance(activity.mContext).register(new UserParamSet.RegisterParam(
                            RegisterActivity.getPhone(activity), RegisterActivity.getPassword(activity),
                            ConfigUtils.getMetaData(activity.mContext), RegisterActivity.getInviteCode(activity),
                            RegisterActivity.getVerifyCode(activity), "ANDROID"
                    ))
            );
        } catch (WalletException e) {
            // Logged with the exception attached, so the stack trace is kept along with the
            // message.
            Log.d("RegisterActivity", e.getMessage(), e);
            RegisterActivity.showErrorMessage(activity, e.getResult().getMsg(activity.mContext));
        }
    }
}
