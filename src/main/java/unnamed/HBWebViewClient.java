/*
 * Intercepts every link the web view tries to open and routes it. Known site pages open native
 * screens. Custom scheme links drive sharing, tabs and nested web pages, and tel links open a
 * phone dialog. Everything else opens a new HBWebViewActivity. shouldOverrideUrlLoading returns
 * true on every path, so this web view never navigates in place.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.net.URLDecoder;

public class HBWebViewClient extends WebViewClient {
    final HBWebViewActivity webActivity;

    public HBWebViewClient(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        // The checks run top to bottom and the first match wins. They use contains, so a page path
        // matching anywhere in the URL, even inside a query string, triggers the native screen.
        if (url.contains("platform.example/index.html") || "http://wx.platform.example/".equalsIgnoreCase(url)) {
            webActivity.startActivityWithAnim(new Intent(webActivity,
                    MainActivity.class).putExtra(
                    "intent", "main_to_home"));
            return true;
        }

        if (url.contains("platform.example/person.html")) {
            webActivity.startActivityWithAnim(new Intent(webActivity, MainActivity.class).putExtra("intent", "main_to_me"));

            return true;
        }

        if (url.contains("platform.example/login.html")) {
            // Login is opened for a result, so the activity can react when it returns. The
            // crowdfunding branch reuses the same request code.
            webActivity.startActivityForResult(new Intent(webActivity, LoginActivity.class), 2);
            webActivity.animToUp();
            return true;
        }

        if (url.contains("platform.example/validate.html")) {
            webActivity.intentForResult(AuthActivity.class, 3);
            return true;
        }

        if (url.contains("platform.example/bank.html")) {
            webActivity.intentForResult(CardActivity.class, 4);
            return true;
        }

        if (url.contains("platform.example/recharge.html")) {
            webActivity.intentForResult(HBRechargeActivity.class, 5);
            return true;
        }

        // This branch and the else block exclude each other, so a crowdfunding URL skips every
        // check below. A logged-in user falls through to the default at the end.
        if (url.contains("platform.example/crowdfunding/crowdfunding-start.html")) {
            if (!webActivity.isLoggedIn()) {
                webActivity.startActivityForResult(new Intent(webActivity, LoginActivity.class), 2);
                webActivity.animToUp();

                // The blocked URL is recorded on the activity because this method returns without
                // opening it.
                HBWebViewActivity.setCurrentUrl(webActivity, url);

                return true;
            }
        } else {
            if (url.contains("platform.example/findpaypwd.html")) {
                webActivity.startActivityWithAnim(new Intent(webActivity, ForgetPasswordActivity.class).putExtra("forget_pwd_type", 202));
                return true;
            }

            if (url.contains("platform.example/setpaypwd.html")) {
                webActivity.startActivityForResult(new Intent(webActivity, SetPasswordActivity.class).putExtra("set_pwd_type", 203),
                        7);
                webActivity.animFromRight();
                return true;
            }

            if (url.startsWith("shenma://share")) {
                webActivity.resolveShare(url);
                webActivity.share();
                return true;
            }

            if (url.startsWith("shenma://web")) {
                Uri uri = Uri.parse(url);
                // A nested-web link is swallowed if it has no url parameter, or if the decoded
                // value is not an http or https address. True is returned and nothing opens.
                if (uri.getQueryParameter("url") == null) {
                    return true;
                }
                String queryUrl = URLDecoder.decode(uri.getQueryParameter("url"));
                if (!URLUtil.isNetworkUrl(queryUrl)) {
                    return true;
                }
                Intent intent = new Intent(webActivity, HBWebViewActivity.class);
                intent.putExtra("extra_url", queryUrl);
                webActivity.startActivity(intent);
                return true;
            }

            if (url.startsWith("shenma://tab")) {
                SharedPreferencesUtil.saveScheme(webActivity, url);
                webActivity.startActivity(new Intent(
                        webActivity, MainActivity.class));
                return true;
            }
            // The bare scheme is saved as a fixed tab link before MainActivity starts.
            if ("shenma://".equals(url)) {
                SharedPreferencesUtil
                        .saveScheme(webActivity, "shenma://tab?1");
                webActivity.startActivity(new Intent(
                        webActivity, MainActivity.class));
                return true;
            }
            // The number is everything after the first colon. For example, in tel:12345 the colon
            // is at index 3, so substring(4) gives 12345. The full URL is passed along as well.
            if (url.startsWith("tel:")) {
                webActivity.showPhoneDialog(url.substring(url.indexOf(":") + 1),
                        url);
                return true;
            }
        }

        // Default path: any URL not claimed above opens in a new HBWebViewActivity, including a
        // crowdfunding page for a logged-in user.
        Intent intent = new Intent(webActivity, HBWebViewActivity.class);
        intent.putExtra("extra_url", url);
        webActivity.startActivityWithAnim(intent);

        return true;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        System.out.println("加载失败");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // loadingFinish is set before isShowingWeb is called, so that call already sees the
        // finished state.
        webActivity.loadingFinish = true;
        HBWebViewActivity.isShowingWeb(webActivity);
        webActivity.mWebview.getSettings().setBlockNetworkImage(false);
    }
}
