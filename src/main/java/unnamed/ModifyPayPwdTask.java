/*
 * Changes the pay password. It reads the old and new values from the two input fields and sends
 * them, with the stored user id and the fixed type "2", to modifyPayPwd.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.UpdatePayPwdActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ModifyPayPwdTask extends BackgroundExecutor.Task {

    final UpdatePayPwdActivity activity;

    public void execute() {
        try {
            // The response is handed to onProtocolLoaded. If a WalletException is thrown instead,
            // its Result goes to onRequestFailed.
            UpdatePayPwdActivity.onProtocolLoaded(activity, Wallet.getInstance(activity.mContext).modifyPayPwd(new PlansSet.ModifyPayPwdParam(SharedPreferencesUtil.getUserId(activity.mContext), UpdatePayPwdActivity.getOldPassword(activity).getText().toString(), UpdatePayPwdActivity.getNewPassword(activity).getText().toString(), "2")));
        } catch (WalletException walletexception) {
            UpdatePayPwdActivity.onRequestFailed(activity, walletexception.getResult());
        }
    }

    /**
     * The three constructor arguments are forwarded unchanged to BackgroundExecutor.Task.
     */
    public ModifyPayPwdTask(UpdatePayPwdActivity updatepaypwdactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = updatepaypwdactivity;
    }
}
