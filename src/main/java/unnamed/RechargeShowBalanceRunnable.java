/*
 * Shows a loaded balance. It closes the progress dialog, parses the balance string into the
 * activity's stored money, and writes the formatted value to the current-balance field, which it
 * disables, and to the after-recharge label.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.FormatUtil;

public class RechargeShowBalanceRunnable implements Runnable {
    final HBRechargeActivity activity;
    private final BalanceMoney balanceMoney;

    public RechargeShowBalanceRunnable(HBRechargeActivity activity, BalanceMoney balanceMoney) {
        this.activity = activity;
        this.balanceMoney = balanceMoney;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        // AmountTextWatcher adds typed amounts to this stored value. A non-numeric balance string
        // makes Double.valueOf throw NumberFormatException here.
        HBRechargeActivity.setMoney(activity, Double.valueOf(balanceMoney.getBalanceMoney()));
        HBRechargeActivity.getAQuery(activity).id(R.id.current_balance_edit).text(FormatUtil.getFormateMoney(balanceMoney.getBalanceMoney())).enabled(false);
        HBRechargeActivity.getAQuery(activity).id(R.id.balance_after_recharge).text(FormatUtil.getFormateMoney(balanceMoney.getBalanceMoney()));
    }
}
