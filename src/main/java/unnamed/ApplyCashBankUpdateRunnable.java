/*
 * Runnable that delivers a fetched ReturnBank to the cash-application screen. It closes the
 * progress dialog first and then passes the bank to handleBankSelected.
 */
package unnamed;

import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashBankUpdateRunnable implements Runnable {

    private final ReturnBank bank;
    final ApplyCashActivity activity;

    public ApplyCashBankUpdateRunnable(final ApplyCashActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {
        activity.getProgressDialog(activity).dismiss();
        activity.handleBankSelected(activity,bank);
    }
}
