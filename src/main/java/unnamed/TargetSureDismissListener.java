/*
 * Click listener that only dismisses the target dialog of TargetSureAddActivity, leaving the
 * screen itself open.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetSureDismissListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetSureDismissListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getTargetDialog(activity).dismiss();
    }
}
