/*
 * Web chrome client bound to a web view activity; it overrides no callbacks, so every event gets
 * the default WebChromeClient handling.
 */
package unnamed;

import android.webkit.WebChromeClient;

import com.norvevio.norvevio.base.BaseWebViewActivity;

public class ChromeClient extends WebChromeClient {
    final BaseWebViewActivity activity;

    public ChromeClient(BaseWebViewActivity activity) {
        super();

        this.activity = activity;
    }
}
