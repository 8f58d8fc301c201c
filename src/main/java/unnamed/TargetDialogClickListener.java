/*
 * Click handler that dismisses the given TargetDialog on every click of the view it is attached
 * to.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.views.TargetDialog;

public class TargetDialogClickListener implements View.OnClickListener {
    final TargetDialog dialog;

    public TargetDialogClickListener(TargetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
