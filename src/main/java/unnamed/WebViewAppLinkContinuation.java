/*
 * Continuation that, once a prior bolts Task finishes, loads the captured HTML into a WebView with
 * JavaScript on and network access off. It returns a Task<JSONArray> backed by a
 * TaskCompletionSource. That source is handed to a JsonResultBridge registered as a JavaScript
 * interface, and a WebViewAppLinkClient built from this object is set as the client. Neither the
 * antecedent task nor its result is read.
 */
package unnamed;

import android.net.Uri;
import android.webkit.WebView;

import bolts.Capture;
import bolts.Continuation;
import bolts.Task;
import bolts.WebViewAppLinkResolver;

import org.json.JSONArray;

/**
 * Loads the fetched HTML into an offline WebView to read its app link data.
 */
public class WebViewAppLinkContinuation implements Continuation {

    final WebViewAppLinkResolver resolver;

    public WebViewAppLinkContinuation(WebViewAppLinkResolver webViewAppLinkResolver, Capture capture, Uri uri1,
            Capture capture1) {
        this.resolver = webViewAppLinkResolver;
        this.contentType = capture;
        this.uri = uri1;
        this.content = capture1;
    }

    final Capture contentType;
    final Uri uri;
    final Capture content;

    @Override
    public Object then(Task task) throws java.lang.Exception {
        return loadWebViewData(task);
    }

    public Task<JSONArray> loadWebViewData(Task<Void> ignored) throws java.lang.Exception {
        final Task.TaskCompletionSource appLinkFromHtmlTask = Task.create();
            WebView webView = new WebView(WebViewAppLinkResolver.a(resolver));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setNetworkAvailable(false);
            webView.setWebViewClient(new WebViewAppLinkClient(this));
            webView.addJavascriptInterface(new JsonResultBridge(this, appLinkFromHtmlTask), "boltsWebViewAppLinkResolverResult");
            // Only the part before the first semicolon is kept, so "text/html; charset=utf-8"
            // becomes "text/html". A null content type passes a null MIME type.
            String mimeType = contentType.get() != null ? ((String) contentType.get()).split(";")[0] : null;
            // The URI is used as the base URL so relative references in the HTML resolve against
            // it. The encoding and history URL are null.
            webView.loadDataWithBaseURL(uri.toString(), (String) content.get(), mimeType, null, null);
         // The returned task is not completed here. It stays pending until appLinkFromHtmlTask
         // receives a result.
         return appLinkFromHtmlTask.getTask();
    }
}
