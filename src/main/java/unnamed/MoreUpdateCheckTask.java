/*
 * Background task that asks the server for update information, sending the version_name string
 * resource and the Android OS type as text. A reply is handed to MoreFragment.onUpdateReceived,
 * and a WalletException's result goes to MoreFragment.onResultReceived.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.ui.more.MoreFragment;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class MoreUpdateCheckTask extends BackgroundExecutor.Task {
    final MoreFragment fragment;

    public MoreUpdateCheckTask(MoreFragment fragment, String id, int priority, String tag) {
        super(id, priority, tag);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            MoreFragment.onUpdateReceived(fragment, Wallet.getInstance(fragment.getActivity()).getUpdate(
                    new UtilParamSet.UpdateParam(fragment.getString(R.string.version_name),
                            String.valueOf(UtilParamSet.UpdateParam.OSType.android)))
            );
        } catch (WalletException e) {
            // Only the result carried by the exception is passed on; the exception itself is
            // dropped.
            MoreFragment.onResultReceived(fragment, e.getResult());
        }
    }
}
