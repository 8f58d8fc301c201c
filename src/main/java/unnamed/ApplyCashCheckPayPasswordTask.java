/*
 * Background task that checks the pay password typed in the pay dialog. It runs on the activity's
 * executor. It sends the user id and the typed text to Wallet.checkPayPwd. The outcome goes to
 * handlePayPwdResult, and a WalletException's Result goes to handleResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

class ApplyCashCheckPayPasswordTask extends BackgroundExecutor.Task {
    final ApplyCashPayPasswordClickListener clickListener;
    /**
     * The failure message, code and rescode go unchanged to BackgroundExecutor.Task.
     */
    ApplyCashCheckPayPasswordTask(ApplyCashPayPasswordClickListener listener, String failureMsg, int failureCode, String failureRescode) {
        super(failureMsg, failureCode, failureRescode);
        this.clickListener=listener;
    }

    @Override
    public void execute() {
        try {
            // This needs clickListener.payPasswordEdit to be set already.
            // ApplyCashPayPasswordClickListener assigns it in onClick just before it queues this
            // task.
            clickListener.activity.handlePayPwdResult(clickListener.activity, Wallet.getInstance(clickListener.activity.mContext).checkPayPwd(new PlansSet.CheckPayPwdParam(SharedPreferencesUtil.getUserId(clickListener.activity.mContext),clickListener.payPasswordEdit.getText().toString())));
        } catch (WalletException e) {
            // A wallet failure is not rethrown. Its Result is handed to the activity instead.
            clickListener.activity.handleResult(clickListener.activity, e.getResult());
        }
    }
}
