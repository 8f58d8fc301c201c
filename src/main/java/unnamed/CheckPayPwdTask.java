/*
 * Queries the pay-password status for the stored user id through Wallet. The CheckPayPwd response
 * is handed to onPayPwdChecked.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class CheckPayPwdTask extends BackgroundExecutor.Task {

    final SettingActivity activity;

    public void execute() {
        try {
            SettingActivity.onPayPwdChecked(activity, Wallet.getInstance(activity.mContext).checkPayPwd(new PlansSet.CheckPayPwdParam(SharedPreferencesUtil.getUserId(activity.mContext), "")));
        } catch (WalletException walletexception) {
            SettingActivity.onExitResult(activity, walletexception.getResult());
        }
    }

    /**
     * Constructor arguments are handed unchanged to BackgroundExecutor.Task.
     */
    public CheckPayPwdTask(SettingActivity settingactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = settingactivity;
    }
}
