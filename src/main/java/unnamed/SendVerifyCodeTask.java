/*
 * Background task that asks the wallet API to send a binding verification code to the typed mobile
 * number for the stored user. Success goes to the screen's send-success handler, and a wallet
 * error's Result goes to its send-failure handler.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class SendVerifyCodeTask extends BackgroundExecutor.Task{

    @Override
    public void execute() {
        try {
            // The send type is the BINDING_MOBILE enum constant turned into a string by
            // String.valueOf, which uses the constant's toString, by default its name.
            BindingMobileActivity.showSendCodeSuccess(activity, Wallet.getInstance(activity.mContext).sendVerifyCode(
                    new UtilParamSet.SendVerifyParam(
                            BindingMobileActivity.getQuery(activity).id(R.id.registermobile).getText().toString(),
                            String.valueOf(UtilParamSet.SendVerifyParam.SendVerifyType.BINDING_MOBILE),
                            SharedPreferencesUtil.getUserId(activity.mContext))));
        } catch (WalletException walletexception) {
            final Result result = walletexception.getResult();
            BindingMobileActivity.showSendCodeFailure(activity, result);
        }
    }

    public SendVerifyCodeTask(BindingMobileActivity bindingmobileactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = bindingmobileactivity;
    }
    
    final BindingMobileActivity activity;
}
