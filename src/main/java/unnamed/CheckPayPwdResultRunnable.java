/*
 * Updates the settings screen from a pay-password check. The response code picks the
 * to_payPassword label and the flag passed to setAvatarChanged.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class CheckPayPwdResultRunnable implements Runnable {

    final SettingActivity activity;
    private final CheckPayPwd payPwdResult;

    public void run() {
        // The code must equal "00001" exactly; that case sets the first label and false. Every
        // other code sets the second label and true, and also records pay validation through
        // SharedPreferencesUtil.
        if (payPwdResult.getRescode().equals("00001")) {
            SettingActivity.getQuery(activity).id(R.id.to_payPassword).text("\u53bb\u8bbe\u7f6e  ");
            SettingActivity.setAvatarChanged(activity, false);
        } else {
            SettingActivity.getQuery(activity).id(R.id.to_payPassword).text("\u53bb\u4fee\u6539  ");
            SettingActivity.setAvatarChanged(activity, true);
            SharedPreferencesUtil.setPayValidate(activity.mContext);
        }
    }

    public CheckPayPwdResultRunnable(SettingActivity settingactivity, CheckPayPwd checkpaypwd) {
        activity = settingactivity;
        payPwdResult = checkpaypwd;
    }
}
