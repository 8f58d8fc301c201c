/*
 * Background task that fetches the user info state for a given user id and passes it to the
 * fragment's user info handler.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class FetchUserInfoStateTask extends BackgroundExecutor.Task {

    @Override
    public void execute() {
        try {
            // The id comes from the constructor rather than shared preferences, and the fragment's
            // activity is passed to the call too. A wallet error leaves the fragment untouched.
            MeFragment.handleUserInfo(fragment, Wallet.getInstance(
                    fragment.mContext).getUserInfoState(fragment.getActivity(), new PlansSet.UserInfoStateParam(userId)));
        } catch (WalletException e) {
        }
        
    }

    public FetchUserInfoStateTask(MeFragment meFragment, String taskId, int hashCode, String message, String userId) {
        super(taskId, hashCode, message);
        this.fragment = meFragment;
        this.userId = userId;
    }

    final MeFragment fragment;
    private final String userId;
}
