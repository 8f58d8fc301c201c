/*
 * Handles taps in this dialog. Every tap dismisses the dialog and calls
 * HBDaiListDialog.markOutFromApp. After that, the camera button launches the camera and the
 * photo-store button launches the gallery; other views get nothing more.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.HBDaiListDialog;

public class DaiListDialogClickListener implements View.OnClickListener {
    final HBDaiListDialog dialog;

    public DaiListDialogClickListener(HBDaiListDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        // Runs for every view id, before either launch.
        HBDaiListDialog.markOutFromApp(dialog);
        switch (view.getId()) {
            case R.id.tv_camera:
                dialog.launchCamera();
                return;
            case R.id.tv_photo_store:
                dialog.launchGallery();
            default:
        }
    }
}
