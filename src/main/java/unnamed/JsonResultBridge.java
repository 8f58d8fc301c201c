package unnamed;

import android.webkit.JavascriptInterface;

import bolts.Task;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Bridges a WebView JavaScript callback into a bolts task. The received text is parsed as a JSON
 * array, and the wrapped TaskCompletionSource is completed with either the array or the parse
 * error.
 */
class JsonResultBridge
{

    final WebViewAppLinkContinuation continuation;
    final Task.TaskCompletionSource source;

    // Called from JavaScript with a JSON array string.
    @JavascriptInterface
    public void onJsonResult(String s)
    {
        try
        {
            // The trySet variants are used, so a callback that arrives after the task has
            // completed is ignored instead of throwing.
            source.trySetResult(new JSONArray(s));
        }
        catch (JSONException e)
        {
            source.trySetError(e);
        }
    }

    JsonResultBridge(WebViewAppLinkContinuation webviewapplinkcontinuation, Task.TaskCompletionSource taskcompletionsource)
    {
        continuation = webviewapplinkcontinuation;
        source = taskcompletionsource;
    }
}
