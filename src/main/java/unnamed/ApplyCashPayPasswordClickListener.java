/*
 * Click handler for the pay dialog's confirm button. It finds the password field in the dialog's
 * view and shows the progress dialog. It then queues ApplyCashCheckPayPasswordTask and closes the
 * pay dialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashPayPasswordClickListener implements View.OnClickListener {
    final ApplyCashActivity activity;
    /**
     * This field stays null until the first click. The task reads it through this listener.
     */
    EditText payPasswordEdit;
    private final View dialogView;

    public ApplyCashPayPasswordClickListener(ApplyCashActivity applyCashActivity, View dialogView) {
        activity=applyCashActivity;
        this.dialogView = dialogView;
    }

    @Override
    public void onClick(View v) {
        // The lookup happens on each click, just before the task that reads the field is queued.
        payPasswordEdit=(EditText)dialogView.findViewById(R.id.pay_password);
        // The progress dialog is shown before the request, so the result and error runnables have
        // a dialog to dismiss.
        activity.getProgressDialog(activity).show();
        activity.executeRequest(new ApplyCashCheckPayPasswordTask(this, "", 0, ""));
        activity.getPayDialog(activity).dismiss();
    }
}
