/*
 * Background task that sends the typed mobile number and verification code to the wallet's check
 * call. A reply goes to the screen's binding success handler. A wallet error's Result goes to its
 * binding failure handler.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class CheckVerifyCodeTask extends BackgroundExecutor.Task {
    
    @Override
    public void execute() {
        try {
            // Both fields are sent exactly as typed, without trimming. The check carries only the
            // number and the code, with no user id.
            BindingMobileActivity.showBindingSuccess(activity, Wallet.getInstance(activity.mContext).checkVerifyCode(
                    new UtilParamSet.CheckVerifyParam(BindingMobileActivity.getQuery(activity)
                            .id(R.id.registermobile)
                            .getText()
                            .toString(), BindingMobileActivity.getQuery(
                            activity)
                            .id(R.id.registerverifycode)
                            .getText()
                            .toString())));
        } catch (WalletException walletexception) {
            final Result result = walletexception.getResult();
            BindingMobileActivity.showBindingFailure(activity, result);
        }
    }

    public CheckVerifyCodeTask(BindingMobileActivity bindingmobileactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = bindingmobileactivity;
    }
    
    final BindingMobileActivity activity;
}
