/*
 * Ties the update dialog's download to the web activity's progress dialog. updateBefore shows the
 * dialog with the download message, and updateAfter dismisses it.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebUpdateCallback implements HBUpdateDialog.UpdateCallBack {
    final HBWebViewActivity webActivity;

    public HBWebUpdateCallback(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void updateBefore(boolean must) {
        // A mandatory update makes the progress dialog uncancelable so the download cannot be
        // backed out of. An optional update leaves its cancelability unchanged.
        if (must)
            HBWebViewActivity.getProgressDialog(webActivity).setCancelable(false);
        HBWebViewActivity.getProgressDialog(webActivity).setMessage(webActivity.getString(R.string.download_download));
        HBWebViewActivity.getProgressDialog(webActivity).show();
    }

    @Override
    public void updateAfter() {
        HBWebViewActivity.getProgressDialog(webActivity).dismiss();
    }
}
