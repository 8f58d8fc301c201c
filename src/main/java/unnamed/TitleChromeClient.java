/*
 * Chrome client that copies each page title reported by the WebView into WebViewActivity's title,
 * after the base class has handled the callback.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norvevio.norvevio.ui.web.WebViewActivity;

public class TitleChromeClient extends WebChromeClient {

    final WebViewActivity activity;

    public TitleChromeClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.setWebViewActivityTitle(title);
    }

}
