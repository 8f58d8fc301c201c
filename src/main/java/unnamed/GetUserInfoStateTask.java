/*
 * Fetches one user's info state through the Wallet singleton on a background task and stores it in
 * a static BaseActivity field that is shared across activities. It then calls a static
 * BaseActivity hook for success or for failure, passing the activity.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

/**
 * Loads the user info state into BaseActivity.userInfoState and reports to the activity.
 */
public class GetUserInfoStateTask extends BackgroundExecutor.Task {
    final BaseActivity activity;
    private final String userId;

    public GetUserInfoStateTask(BaseActivity activity, String tag, int id, String serial, String userId) {
        super(tag, id, serial);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void execute() {
        try {
            // The field is set before onUserInfoSuccess, so the hook reads the new state. On a
            // WalletException the field keeps its earlier value.
            BaseActivity.userInfoState = Wallet.getInstance(activity.mContext).getUserInfoState(activity, new PlansSet.UserInfoStateParam(userId));
            BaseActivity.onUserInfoSuccess(activity);
        } catch (WalletException e) {
            BaseActivity.onUserInfoFail(activity, e);
        }
    }
}
