/*
 * Runnable that launches SuccessedActivity with the purchase-successed text as both title and type
 * extras, returns result code 2, closes the progress dialog and finishes the sure-join activity.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;

public class PaySuccessRunnable implements Runnable {
  public PaySuccessRunnable(final HBSureJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    Intent intent =  new Intent(this.activity, SuccessedActivity.class);
    intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE",
            this.activity.getString(R.string.purchase_successed));
    intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE",
            this.activity.getString(R.string.purchase_successed));
    this.activity.startActivity(intent);
    this.activity.setResult(2);

    // The progress dialog belongs to this activity, so it is closed after the next screen starts
    // but before finish.
    HBSureJoinActivity.getProgressDialog(this.activity).dismiss();
    this.activity.finish();
  }
  final HBSureJoinActivity activity;
}
