/*
 * Asks the server for an SMS code to change the bound phone. The bound phone from shared
 * preferences, the MODIFY_MOBILE type converted to a string and the user id go to
 * Wallet.sendVerifyCode. The returned value goes to ModifyPhoneActivity.handleSendSmsResult, and a
 * WalletException's Result goes to handleBindResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ModifyPhoneSendCodeTask extends BackgroundExecutor.Task {
    final ModifyPhoneActivity activity;

    public ModifyPhoneSendCodeTask(ModifyPhoneActivity activity, String name, int i, String str) {
        super(name, i, str);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            ModifyPhoneActivity.handleSendSmsResult(activity,
                    Wallet.getInstance(activity.mContext).sendVerifyCode(new UtilParamSet.SendVerifyParam(
                            SharedPreferencesUtil.getBindingPhone(activity), String.valueOf(UtilParamSet.SendVerifyParam.SendVerifyType.MODIFY_MOBILE),
                            SharedPreferencesUtil.getUserId(activity.mContext)
                    ))
            );
        } catch (WalletException e) {
            // The error Result is passed on as is, and this task shows nothing itself.
            ModifyPhoneActivity.handleBindResult(activity, e.getResult());
        }
    }
}
