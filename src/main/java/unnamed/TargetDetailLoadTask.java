/*
 * Background task that loads the full detail of the screen's target, keyed by its scattered-loan
 * id. It hands the detail to TargetDetailActivity.showDetail and dismisses the loading dialog
 * whether the load succeeds or fails.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.target.ITargetParamSet;
import com.norvevio.norvevio.ui.target.TargetDetailActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class TargetDetailLoadTask extends BackgroundExecutor.Task {
    final TargetDetailActivity activity;

    public TargetDetailLoadTask(TargetDetailActivity activity, String id, int priority,
                                   String tag) {
        super(id, priority, tag);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The target item must be set before this runs; a null item throws
            // NullPointerException, which the catch does not handle.
            TargetDetailActivity.showDetail(activity, Wallet.getInstance(activity)
                    .getTargetDetail(new ITargetParamSet.TargetParam(TargetDetailActivity.getTargetItem(
                            activity
                    ).getScatteredLoanId()))
            );
            // Reached only if showDetail returns normally; on WalletException the catch logs
            // and dismisses the loading dialog.
            TargetDetailActivity.getLoadingDialog(activity).dismiss();
        } catch (WalletException e) {
            // A failed load is only logged, and showDetail is never called.
            e.printStackTrace();
            TargetDetailActivity.getLoadingDialog(activity).dismiss();
        }
    }
}
