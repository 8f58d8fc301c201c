/*
 * Acts on an update-check reply. It closes the progress dialog and loads the download URL and
 * description into the shared update dialog. It then picks a path from the update type string.
 */
package unnamed;

import android.text.TextUtils;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebUpdateResultRunnable implements Runnable {
    final HBWebViewActivity webActivity;

    private final UpdateEntity entity;

    public HBWebUpdateResultRunnable(HBWebViewActivity activity, UpdateEntity entity) {
        this.webActivity = activity;
        this.entity = entity;
    }

    @Override
    public void run() {
        HBWebViewActivity.getProgressDialog(webActivity).dismiss();
        // The URL and text are set before the branch, so both the optional and the mandatory
        // dialog show the same content.
        webActivity.mDaiUpdateDialog.setNewVersionUrl(entity.getDownloadUrl());
        webActivity.mDaiUpdateDialog.setContent(entity.getUpdateDesc());
        if (TextUtils.equals("2", entity.getUpdateType())) {	//非强制更新
            HBWebViewActivity.postFirstRunnable(webActivity);
        } else if (TextUtils.equals("3", entity.getUpdateType())) { //强制安装
            HBWebViewActivity.postSecondRunnable(webActivity);
        } else {
            webActivity.success(webActivity.getString(R.string.islast, webActivity.getString(R.string.version_name)));
        }
    }
}
