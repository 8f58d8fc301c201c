/*
 * Runnable that ends a successful purchase: it opens the success screen, sets result code 2 for
 * the caller, dismisses the progress dialog and closes TargetSureAddActivity.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.TargetSuccessedActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetPurchaseSuccessRunnable implements Runnable {
    final TargetSureAddActivity activity;

    public TargetPurchaseSuccessRunnable(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, TargetSuccessedActivity.class);
        // The title and type extras both carry the purchase_successed string.
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",
                activity.getString(R.string.purchase_successed));
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",
                activity.getString(R.string.purchase_successed));
        activity.startActivity(intent);

        // setResult must come before finish for the caller to receive code 2.
        activity.setResult(2);
        TargetSureAddActivity.getProgressDialog(activity).dismiss();
        activity.finish();
    }
}
