/*
 * Click handler that only dismisses the dialog returned by TargetSureAddActivity.getDialog. The
 * clicked view is not used.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddDismissClickListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetAddDismissClickListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getDialog(activity).dismiss();
    }
}
