/*
 * Handles taps in the update dialog. Every tap dismisses it, and only the update-now button starts
 * the download, passing whether the update is mandatory and the new version's URL.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.HBUpdateDialog;

public class UpdateDialogClickListener implements View.OnClickListener {
    final HBUpdateDialog dialog;

    public UpdateDialogClickListener(HBUpdateDialog hBUpdateDialog) {
        dialog = hBUpdateDialog;
    }

    public void onClick(View v) {
        dialog.dismiss();
        switch (v.getId()) {
            case R.id.updaterightnow:
                dialog.begainDownloadMust(HBUpdateDialog.isMustUpdate(dialog),
                        HBUpdateDialog.getNewVersionUrl(dialog));
            default:
        }
    }

}
