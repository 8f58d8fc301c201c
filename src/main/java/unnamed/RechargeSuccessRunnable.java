/*
 * Ends a successful flow. It dismisses the progress dialog, opens SuccessedActivity with title,
 * type and description extras taken from string resources, and finishes the current activity so
 * back navigation does not return to it.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class RechargeSuccessRunnable implements Runnable {
    final HBRechargeActivity activity;

    public RechargeSuccessRunnable(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        HBRechargeActivity.getProgressDialog(activity).dismiss();
        Intent intent = new Intent(activity,
                SuccessedActivity.class);
        // The extra keys are fixed strings, and SuccessedActivity has to read them under exactly
        // these names.
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.apply_cash_successed_title));
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.apply_cash_successed));
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_DESCRIPTION", activity.getString(R.string.apply_cash_successed_tip));
        activity.startActivity(intent);
        activity.finish();
    }
}
