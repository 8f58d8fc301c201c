/*
 * Opens the shared update dialog in optional mode. The flag is cleared before show() because the
 * mandatory runnable sets it to true on the same dialog object.
 */
package unnamed;

import com.norvevio.norvevio.ui.web.HBWebViewActivity;

/**
 * 非强制更新的执行
 *
 */
public class HBWebShowUpdateRunnable implements Runnable {
    final HBWebViewActivity webActivity;

    public HBWebShowUpdateRunnable(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void run() {
        webActivity.mDaiUpdateDialog.setMustUpdate(false);
        webActivity.mDaiUpdateDialog.show();
    }
}
