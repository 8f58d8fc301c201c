/*
 * Click listener that only dismisses the dialog returned by TargetSureAddActivity.getDialog,
 * leaving the screen itself open.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetSureCloseDialogListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetSureCloseDialogListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getDialog(activity).dismiss();
    }
}
