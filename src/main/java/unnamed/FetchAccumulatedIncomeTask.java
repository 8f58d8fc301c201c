/*
 * Background task that fetches the stored user's accumulated income from the wallet API and passes
 * it to the fragment's income handler. A wallet error's Result goes to the fragment's result
 * handler instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.assets.AssetsParamSet;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class FetchAccumulatedIncomeTask extends BackgroundExecutor.Task {

    @Override
    public void execute() {
        try {
            MeFragment.handleIncome(fragment, Wallet.getInstance(
                    fragment.mContext).getAccumulatedIncome(
                    new AssetsParamSet.IdParam(SharedPreferencesUtil.getUserId(fragment.mContext))));
        } catch (WalletException e) {
            MeFragment.handleResult(fragment, e.getResult());
        }
    }

    /**
     * taskId, hashCode and message are forwarded unchanged to the BackgroundExecutor task.
     */
    public FetchAccumulatedIncomeTask(MeFragment meFragment, String taskId, int hashCode, String message) {
        super(taskId, hashCode, message);
        fragment = meFragment;
    }

    final MeFragment fragment;
}
