/*
 * Sends the pay-password change request. It reads the user id from shared preferences and the old
 * and new password fields, then calls Wallet.findPayPwdCheck with them. If the call returns
 * normally, the progress dialog is dismissed, success is reported and the activity finishes. A
 * WalletException instead hands its Result to ModifyPayPasswordActivity.onPasswordChangeResult.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ModifyPayPasswordTask extends BackgroundExecutor.Task {
    final ModifyPayPasswordActivity activity;

    /**
     * name, i and str are passed unchanged to the BackgroundExecutor.Task constructor.
     */
    public ModifyPayPasswordTask(ModifyPayPasswordActivity activity, String name, int i, String str) {
        super(name, i, str);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            Wallet.getInstance(activity.mContext).findPayPwdCheck(new PlansSet.FindPayPwdCheckParam(
                    SharedPreferencesUtil.getUserId(activity.mContext),
                    ModifyPayPasswordActivity.getQuery(activity).id(R.id.oldpassword).getText().toString(),
                    ModifyPayPasswordActivity.getQuery(activity).id(R.id.newpassword).getText().toString()
            ));
            // Reached only when findPayPwdCheck returns without throwing, and the activity closes
            // only after the success message.
            ModifyPayPasswordActivity.getProgressDialog(activity).dismiss();
            activity.success(R.string.modifypassword_successed);
            activity.finish();
        } catch (WalletException e) {
            ModifyPayPasswordActivity.onPasswordChangeResult(activity, e.getResult());
        }
    }
}
