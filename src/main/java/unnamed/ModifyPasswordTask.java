/*
 * Background task that submits the stored user id, together with the old and new passwords typed
 * into the screen's two fields, to Wallet.modifyPassword. If the call returns, it dismisses the
 * progress dialog and calls modifySuccess. If it throws WalletException, the Result goes to
 * onChangeResult and the dialog is left open on this path.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.ModifyPasswordActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

/**
 * Background task that changes the login password.
 */
public class ModifyPasswordTask extends BackgroundExecutor.Task {

    final ModifyPasswordActivity activity;

    public ModifyPasswordTask(ModifyPasswordActivity activity, String name, int threadPoolType, String taskId) {
        super(name, threadPoolType, taskId);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // Both passwords are read from the views exactly as entered, without trimming, at the
            // time the task runs.
            Wallet.getInstance(activity.mContext).modifyPassword(
                    new UserParamSet.ModifyPasswordParam(
                            SharedPreferencesUtil.getUserId(activity.mContext),
                            activity.getQuery(activity).id(R.id.oldpassword).getText().toString(),
                            activity.getQuery(activity).id(R.id.newpassword).getText().toString()
                            )
                    );
            // The dismiss and modifySuccess calls are reached only when modifyPassword returns
            // without throwing.
            activity.getProgressDialog(activity).dismiss();
            activity.modifySuccess();
        } catch (WalletException e) {
            activity.onChangeResult(activity, e.getResult());
        }
    }
}
