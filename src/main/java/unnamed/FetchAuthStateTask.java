/*
 * Background task that fetches the stored user's auth state and passes it, with the caller's
 * request code, to the fragment. A wallet error's Result goes to the auth result handler with the
 * same code.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class FetchAuthStateTask extends BackgroundExecutor.Task {

    @Override
    public void execute() {
        try {
            MeFragment.handleAuthState(fragment, Wallet.getInstance(fragment.mContext).getAuthState(
                    new UserParamSet.ApplyCashParam(SharedPreferencesUtil.getUserId(fragment.mContext))), requestCode);
        } catch (WalletException e) {
            MeFragment.handleAuthResult(fragment, e.getResult(), requestCode);
        }
    }

    public FetchAuthStateTask(MeFragment meFragment, String taskId, int hashCode, String message, int requestCode2) {
        super(taskId, hashCode, message);
        fragment = meFragment;
        // The code is carried through unchanged to whichever handler runs, success or error.
        requestCode = requestCode2;
    }

    final MeFragment fragment;
    private final int requestCode;
}
