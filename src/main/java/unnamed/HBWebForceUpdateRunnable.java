/*
 * Opens the shared update dialog in mandatory mode. The must-update flag is set before show(), so
 * it is already in place when the dialog appears.
 */
package unnamed;

import com.norvevio.norvevio.ui.web.HBWebViewActivity;

/**
 * 强制更新的执行
 *
 */
public class HBWebForceUpdateRunnable implements Runnable {
    final HBWebViewActivity webActivity;

    public HBWebForceUpdateRunnable(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void run() {
        webActivity.mDaiUpdateDialog.setMustUpdate(true);
        webActivity.mDaiUpdateDialog.setMustUpdate(true);
        webActivity.mDaiUpdateDialog.show();
    }
}
