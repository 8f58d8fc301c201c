/*
 * Background task that asks the wallet service for a registration SMS code for the phone number
 * the register screen holds, and hands the outcome back to that screen.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.RegisterActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class RegisterSendCodeTask extends BackgroundExecutor.Task {

    final RegisterActivity activity;

    public void execute() {
        try {
            // The code type is the REGISTER constant turned into text, and the last argument is an
            // empty string; a normal reply goes to handleSmsCodeResult.
            RegisterActivity.handleSmsCodeResult(activity, Wallet.getInstance(activity.mContext).sendVerifyCode(new UtilParamSet.SendVerifyParam(RegisterActivity.getPhone(activity), String.valueOf(UtilParamSet.SendVerifyParam.SendVerifyType.REGISTER), "")));
        } catch (WalletException walletexception) {
            // A failed call's result goes to handleRegisterResult instead of the SMS handler.
            RegisterActivity.handleRegisterResult(activity, walletexception.getResult());
        }
    }

    public RegisterSendCodeTask(RegisterActivity registeractivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = registeractivity;
    }
}
