/*
 * Background task that sends the user id stored in shared preferences and the activity's current
 * invite code to Wallet.fillInviteCode, then hands the returned value to onInviteCodeFilled. A
 * WalletException skips that call and sends its Result to onInviteCodeFailure instead. As a
 * result, only one of the two callbacks runs unless some other exception escapes.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.account.InviteCodeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

/**
 * Background task that submits the invite code.
 */
public class InviteCodeFillTask extends BackgroundExecutor.Task {

    final InviteCodeActivity activity;

    public InviteCodeFillTask(InviteCodeActivity activity, String name, int threadPoolType, String taskId) {
        super(name, threadPoolType, taskId);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The invite code is read when the task executes, not when it is built, so edits made
            // before execution are included.
            activity.onInviteCodeFilled(activity, Wallet.getInstance(activity.mContext).fillInviteCode( new UtilParamSet.FillInviteCodeParam (SharedPreferencesUtil.getUserId(activity.mContext), activity.getInviteCode(activity))));
        } catch (WalletException e) {
            activity.onInviteCodeFailure(activity, e.getResult());
        }
    }
}
