/*
 * Click listener for HBAlertDialog buttons that dismisses the dialog only when the clicked view
 * has the updatecancel id; clicks on any other view are ignored.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBAlertDialog;

public class DialogCancelListener implements View.OnClickListener{

    final HBAlertDialog dialog;

    public DialogCancelListener(HBAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updatecancel:
                dialog.dismiss();
                break;
            default:
                break;
        }
    }
}
