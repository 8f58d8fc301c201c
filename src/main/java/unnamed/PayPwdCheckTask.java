/*
 * Checks the entered pay password off the main thread. It sends the stored user id and the typed
 * text to the wallet's checkPayPwd. The reply goes to onPayPwdResult, and a WalletException's
 * Result goes to onSubmitResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

class PayPwdCheckTask extends BackgroundExecutor.Task {
    final TargetAddPayPwdConfirmListener owner;

    PayPwdCheckTask(TargetAddPayPwdConfirmListener owner, String tag, int id, String key) {
        super(tag, id, key);
        this.owner = owner;
    }

    @Override
    public void execute() {
        try {
            // The password is read from the owner's payPasswordInput when the task runs. The owner
            // must therefore set that field before queuing the task, which its onClick does.
            final CheckPayPwd result = Wallet
                    .getInstance((owner.activity).mContext).checkPayPwd(
                            new PlansSet.CheckPayPwdParam(
                                    SharedPreferencesUtil
                                            .getUserId((owner.activity).mContext),
                                    this.owner.payPasswordInput.getText().toString()));
            TargetSureAddActivity.onPayPwdResult(
                    this.owner.activity, result);
        } catch (final WalletException e) {
            TargetSureAddActivity.onSubmitResult(
                    this.owner.activity, e.getResult());
        }
    }
}
