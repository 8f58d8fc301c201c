/*
 * Closes the progress dialog and then stores the loaded return bank. RechargeTokenTask later reads
 * its id, and AmountTextWatcher checks its bank id.
 */
package unnamed;

import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class ShowReturnBankRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final ReturnBank bank;

    public ShowReturnBankRunnable(HBRechargeActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        HBRechargeActivity.setReturnBank(activity, bank);
    }
}
