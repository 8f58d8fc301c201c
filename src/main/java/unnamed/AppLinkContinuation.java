package unnamed;

import android.net.Uri;

import bolts.AppLink;
import bolts.Continuation;
import bolts.Task;
import bolts.WebViewAppLinkResolver;

import org.json.JSONArray;

public class AppLinkContinuation implements Continuation<JSONArray, AppLink>
{
  public AppLinkContinuation(final WebViewAppLinkResolver paramWebViewAppLinkResolver, final Uri paramUri)
  {
    this.resolver = paramWebViewAppLinkResolver;
    this.uri = paramUri;
  }

  @Override
  public AppLink then(Task<JSONArray> paramTask) throws Exception {
    return resolveAppLink(paramTask);
  }

  public AppLink resolveAppLink(Task<JSONArray> paramTask)
    throws Exception
  {
    return WebViewAppLinkResolver.a(WebViewAppLinkResolver.a(paramTask.getResult()), this.uri);
  }

  final WebViewAppLinkResolver resolver;
  final Uri uri;
}
