/*
 * Runnable for a successful cash application. It closes the progress dialog if present, then opens
 * CashSuccessedActivity with a string extra that sets the success type. Finally it finishes the
 * cash-application screen.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.CashSuccessedActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashSuccessRunnable implements Runnable {

    final ApplyCashActivity activity;
    public ApplyCashSuccessRunnable(final ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.getProgressDialog(activity) != null)
            activity.getProgressDialog(activity).dismiss();
        Intent intent=new Intent(activity,CashSuccessedActivity.class);
        // The extra's key and value are both full class-qualified string constants, and the
        // receiving screen must read the same key.
        intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE","com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_SHOW_PURCHASE");
        activity.startActivityWithAnim(intent);
        // Finishing after the new activity starts removes this screen, so Back from the success
        // page does not return to it.
        activity.finish();
    }
}
