/*
 * Background task that asks Wallet.sendVerifyCode to send a code to the activity's binding phone,
 * with the FINDPAYPWD send type converted to a string. When the call returns, onVerifyCodeSent is
 * called. A WalletException sends its Result to onSendCodeResult instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

/**
 * Background task that sends the verify code for resetting the pay password.
 */
public class PayPasswordSendCodeTask extends BackgroundExecutor.Task {

    final ModifyPayPasswordActivity activity;

    public PayPasswordSendCodeTask(ModifyPayPasswordActivity activity, String name, int threadPoolType, String taskId) {
        super(name, threadPoolType, taskId);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The phone is read from the activity when the task executes, not from shared
            // preferences as in PayPasswordCheckCodeTask.
            Wallet.getInstance(activity.mContext).sendVerifyCode(
                    new UtilParamSet.SendVerifyParam(
                            activity.getBindingPhone(activity),
                            String.valueOf(UtilParamSet.SendVerifyParam.SendVerifyType.FINDPAYPWD), "")
                    );
            
            // 发送成功
            activity.onVerifyCodeSent(activity);
        } catch (WalletException e) {
            activity.onSendCodeResult(activity, e.getResult());
        }

    }
}
