/*
 * Runnable that runs a script in the activity's web view by loading it as a javascript: URL; the
 * script is appended with no escaping.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseWebViewActivity;

public class LoadJsRunnable implements Runnable {
    final BaseWebViewActivity activity;
    private final String script;

    public LoadJsRunnable(BaseWebViewActivity activity, String script) {
        this.activity = activity;
        this.script = script;
    }

    @Override
    public void run() {
        this.activity.mWebview.loadUrl("javascript:" + this.script);
    }
}
