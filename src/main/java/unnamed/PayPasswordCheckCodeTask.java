/*
 * Background task that checks the verify code typed into the registerverifycode field against the
 * binding phone kept in shared preferences. When Wallet.checkVerifyCode returns, sureIdentity is
 * called. A WalletException sends its Result to onIdentityResult instead, so sureIdentity never
 * runs on a failed check.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

/**
 * Background task that checks the entered verify code.
 */
public class PayPasswordCheckCodeTask extends BackgroundExecutor.Task {

    final ModifyPayPasswordActivity activity;

    public PayPasswordCheckCodeTask(ModifyPayPasswordActivity activity, String name, int threadPoolType, String taskId) {
        super(name, threadPoolType, taskId);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The phone number comes from shared preferences, not from the activity, and the code
            // is read from the view as typed when the task runs.
            Wallet.getInstance(activity.mContext).checkVerifyCode(
                    new UtilParamSet.CheckVerifyParam(SharedPreferencesUtil.getBindingPhone(activity.mContext),
                            activity.getQuery(activity).id(R.id.registerverifycode).getText().toString()));
            
            activity.sureIdentity();
        } catch (WalletException e) {
            activity.onIdentityResult(activity, e.getResult());
        }

    }
}
