/*
 * Confirm handler for the pay-password dialog. It finds the password field in the given dialog
 * view, queues a PayPwdCheckTask that reads that field, and then closes the dialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddPayPwdConfirmListener implements View.OnClickListener {
    final TargetSureAddActivity activity;
    EditText payPasswordInput;

    private final View view;

    public TargetAddPayPwdConfirmListener(
            TargetSureAddActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The lookup must come before the task is queued. The task reads payPasswordInput and
        // would find it null on the first click otherwise.
        payPasswordInput = (EditText) view.findViewById(R.id.pay_password);
        activity.executeRequest(new PayPwdCheckTask(this, "", 0, ""));
        TargetSureAddActivity.getDialog(activity).dismiss();
    }
}
