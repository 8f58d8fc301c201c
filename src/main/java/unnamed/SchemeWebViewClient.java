/*
 * Intercepts page navigation in WebViewActivity and turns custom links into app actions: the index
 * page closes the activity, share links start sharing, web links load a nested URL and tab links
 * open MainActivity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.web.WebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.net.URLDecoder;

public class SchemeWebViewClient extends WebViewClient {
    private static final String SCHEME_INDEX = "http://m.app.example/index.html";
    private static final String SCHEME_SHARE = "shenma://share";
    private static final String SCHEME_WEB = "shenma://web";
    private static final String SCHEME_TAB = "shenma://tab";

    final WebViewActivity activity;

    public SchemeWebViewClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself; only links that match none
        // of the four cases get the default handling.
        boolean retval = true;
        if (SCHEME_INDEX.equals(url)) {
            activity.finish();
        } else if (url.startsWith(SCHEME_SHARE)) {
            activity.resolveShare(url);
            activity.share();
        } else if (url.startsWith(SCHEME_WEB)) {
            Uri uri = Uri.parse(url);
            // The target comes from the url query parameter; if it is missing or its scheme is not
            // http or https nothing loads, and the link is still consumed.
            String nextUrl = uri.getQueryParameter("url");
            if (nextUrl != null) {
                nextUrl = URLDecoder.decode(nextUrl);
            }
            if (nextUrl != null && isWebUrl(nextUrl)) {
                activity.loadUrl(nextUrl);
            }
        } else if (url.startsWith(SCHEME_TAB)) {
            // The tab link is saved to shared preferences before MainActivity starts, and this
            // activity is not finished.
            SharedPreferencesUtil.saveScheme(activity, url);
            activity.startActivity(new Intent(activity, MainActivity.class));
        } else {
            retval = super.shouldOverrideUrlLoading(view, url);
        }
        return retval;
    }

    private static boolean isWebUrl(String url) {
        // A URL without a scheme yields null here, which matches neither comparison, so the result
        // is false.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

}
