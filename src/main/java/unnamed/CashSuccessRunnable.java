/*
 * Runs after a recharge is confirmed. It closes the progress dialog, opens CashSuccessedActivity
 * with a fixed type extra, and then leaves the recharge screen through onBackPressed.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.CashSuccessedActivity;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class CashSuccessRunnable implements Runnable {
    final HBRechargeActivity activity;

    public CashSuccessRunnable(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        Intent intent = new Intent(activity,
                CashSuccessedActivity.class);
        // Both the key and the value are fixed strings, so the receiving activity has to read this
        // exact key.
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",
                "com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_RECHARGE");
        activity.startActivity(intent);
        activity.onBackPressed();
    }
}
