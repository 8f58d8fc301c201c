/*
 * Checks the SMS code typed for a phone-number change. The activity's bound phone and the code
 * field go to Wallet.checkVerifyCode, and its return value is passed to
 * ModifyPhoneActivity.handleModifyResult. A WalletException sends its Result to
 * handleVerifyOldPhoneResult instead.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class ModifyPhoneCheckCodeTask extends BackgroundExecutor.Task {
    final ModifyPhoneActivity activity;

    public ModifyPhoneCheckCodeTask(ModifyPhoneActivity activity, String name, int i, String str) {
        super(name, i, str);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            ModifyPhoneActivity.handleModifyResult(activity,
                    Wallet.getInstance(activity.mContext).checkVerifyCode(new UtilParamSet.CheckVerifyParam(
                            ModifyPhoneActivity.getBindingPhone(activity),
                            ModifyPhoneActivity.getAq(activity).id(R.id.registerverifycode).getText().toString()
                    ))
            );
        } catch (WalletException e) {
            // Only the failure path reaches this handler, so handleModifyResult is not called
            // here.
            ModifyPhoneActivity.handleVerifyOldPhoneResult(activity, e.getResult());
        }
    }
}
