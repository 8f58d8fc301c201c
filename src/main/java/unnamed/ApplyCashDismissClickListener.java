/*
 * Click handler that only closes the activity's pay dialog.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashDismissClickListener implements View.OnClickListener {

    final ApplyCashActivity activity;

    public ApplyCashDismissClickListener(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }

    @Override
    public void onClick(View v) {
        activity.getPayDialog(activity).dismiss();
    }
}
