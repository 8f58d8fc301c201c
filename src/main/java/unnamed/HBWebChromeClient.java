/*
 * Uses a web page's own title as the screen title, but only when the activity has no title text of
 * its own. Long titles are shortened first.
 */
package unnamed;

import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebChromeClient extends WebChromeClient {
    final HBWebViewActivity webActivity;

    public HBWebChromeClient(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(HBWebViewActivity.getTitleText(webActivity))) {
            // Titles over 10 characters keep their first 10 and gain an ellipsis. For example, a
            // 15-character title is shown as 11 characters.
            if (title.length() > 10) {
                String temp = title.substring(0, 10);
                title = temp + "…";
            }
            webActivity.setWebViewActivityTitle(title);
        }
    }
}
