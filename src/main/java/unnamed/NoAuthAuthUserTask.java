/*
 * Submits a name and ID number for identity verification. Both edit fields are read with spaces
 * removed and sent, together with the stored user id, to Wallet.authUser. Its return value goes to
 * NoAuthActivity.handleAuthState. On WalletException the progress dialog is dismissed here and the
 * Result is passed to handleAuthResult.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.NoAuthActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class NoAuthAuthUserTask extends BackgroundExecutor.Task {
    final NoAuthActivity activity;

    public NoAuthAuthUserTask(NoAuthActivity activity, String name, int i, String str) {
        super(name, i, str);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // replace(" ", "") turns input such as "12 34" into "1234"; only the space character
            // is stripped, not tabs or other whitespace.
            NoAuthActivity.handleAuthState(activity,
                    Wallet.getInstance(activity.mContext).authUser(new UserParamSet.AuthUserParam(
                            SharedPreferencesUtil.getUserId(activity.mContext),
                            NoAuthActivity.getAq(activity).id(R.id.authnameedit).getText().toString().replace(" ", ""),
                            NoAuthActivity.getAq(activity).id(R.id.authidedit).getText().toString().replace(" ", "")
                    ))
            );
        } catch (WalletException e) {
            NoAuthActivity.getProgressDialog(activity).dismiss();
            NoAuthActivity.handleAuthResult(activity, e.getResult());
        }
    }
}
