/*
 * Reloads the web screen from the activity's urlIndex field. The field is read when run()
 * executes, not when the runnable is built.
 */
package unnamed;

import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebLoadUrlRunnable implements Runnable {
    final HBWebViewActivity webActivity;

    public HBWebLoadUrlRunnable(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void run() {
        webActivity.loadUrl(webActivity.urlIndex);
    }
}
