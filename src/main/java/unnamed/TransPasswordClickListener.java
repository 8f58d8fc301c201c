/*
 * Routes taps in the transaction-password dialog to the dialog's click listener. Send-verify-code
 * keeps the dialog open and calls onSendVerify, while confirm and cancel dismiss the dialog first
 * and then call onConfirm or onCancel. With no listener set, a tap triggers no callback, and other
 * view ids are ignored.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.HBTransPasswordDialog;

public class TransPasswordClickListener implements View.OnClickListener {
    final HBTransPasswordDialog dialog;

    public TransPasswordClickListener(HBTransPasswordDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.sendverifycodelayout:
                if (HBTransPasswordDialog.getDialogClickListener(dialog) != null) {
                    HBTransPasswordDialog.getDialogClickListener(dialog).onSendVerify();
                }
                break;
            case R.id.updaterightnow:
                // Dismissing first means the listener runs after the dialog has already closed.
                dialog.dismiss();
                if (HBTransPasswordDialog.getDialogClickListener(dialog) != null) {
                    HBTransPasswordDialog.getDialogClickListener(dialog).onConfirm();
                }
                break;
            case R.id.updatecancel:
                dialog.dismiss();
                if (HBTransPasswordDialog.getDialogClickListener(dialog) != null) {
                    HBTransPasswordDialog.getDialogClickListener(dialog).onCancel();
                }
                break;
            default:
        }
    }

}
