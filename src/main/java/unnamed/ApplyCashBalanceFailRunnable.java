/*
 * Runnable for the cash-application screen's failure path. It closes the progress dialog, shows
 * the server message from the stored Result and then clears the bank selection.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashBalanceFailRunnable implements Runnable {

    private final Result result;
    final ApplyCashActivity activity;

    public ApplyCashBalanceFailRunnable(final ApplyCashActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
        // Passing null hands handleBankSelected an empty selection, unlike
        // ApplyCashBankUpdateRunnable, which passes a loaded bank.
        activity.handleBankSelected(activity, null);
    }
}
