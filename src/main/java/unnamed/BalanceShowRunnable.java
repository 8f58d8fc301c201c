/*
 * Applies a loaded balance to TargetSureAddActivity. It first closes the activity's progress
 * dialog. It then writes the balance text into the view with id balance_money through the
 * activity's query helper.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class BalanceShowRunnable implements Runnable {

    final TargetSureAddActivity activity;
    private final BalanceMoney balanceMoney;

    public BalanceShowRunnable(TargetSureAddActivity activity,
                               BalanceMoney balanceMoney) {
        this.activity = activity;
        this.balanceMoney = balanceMoney;
    }

    @Override
    public void run() {
        TargetSureAddActivity.getProgressDialog(activity).dismiss();
        TargetSureAddActivity.getQuery(activity).id(R.id.balance_money)
                .text(balanceMoney.getBalanceMoney());
    }

}
