/*
 * Runnable that handles the result of binding a card. It closes the progress dialog, then branches
 * on the rescode. "00000" shows a toast, opens CardSuccessActivity, sets result code 100 and
 * leaves through onBackPressed. Any other code shows the shared confirm dialog as a single-button
 * error notice.
 */
package unnamed;

import android.content.Intent;
import android.widget.Toast;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.ui.card.CardSuccessActivity;

public class CardSubmitResultRunnable implements Runnable {

    private final Result result;
    final CardActivity activity;
    public CardSubmitResultRunnable(final CardActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void run() {
        activity.getProgressDialog(activity).dismiss();
        // Only the exact rescode "00000" counts as success.
        if (result.getRescode().equals("00000")) {
            Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.card_toast), Toast.LENGTH_SHORT).show();
            Intent intent=new Intent(activity,CardSuccessActivity.class);
            activity.startActivityWithAnim(intent);
            // The result is set before onBackPressed, so the calling screen receives 100.
            activity.setResult(100);
            activity.onBackPressed();
        } else {
            // The shared dialog is reconfigured in full here. CardActivityClickListener restores
            // the right button before its next use.
            activity.getConfirmDialog(activity).isHideRightButton(true);
            activity.getConfirmDialog(activity).setDialogTitle(activity.getString(R.string.tip_title));
            activity.getConfirmDialog(activity).setButtonText(activity.getString(R.string.ok), null);
            activity.getConfirmDialog(activity).setContent(activity.getString(R.string.card_error_toast));
            activity.getConfirmDialog(activity).show();
        }

    }
}
