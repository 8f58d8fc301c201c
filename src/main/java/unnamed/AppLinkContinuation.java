/*
 * Adapts a Bolts continuation that turns a finished task's JSONArray result into an AppLink.
 * then() delegates to resolveAppLink, which passes the result through two WebViewAppLinkResolver.a
 * calls, the second also given the stored Uri.
 */
package unnamed;

import android.net.Uri;

import bolts.AppLink;
import bolts.Continuation;
import bolts.Task;
import bolts.WebViewAppLinkResolver;

import org.json.JSONArray;

public class AppLinkContinuation implements Continuation<JSONArray, AppLink>
{
  public AppLinkContinuation(final WebViewAppLinkResolver resolver, final Uri uri)
  {
    this.resolver = resolver;
    this.uri = uri;
  }

  @Override
  public AppLink then(Task<JSONArray> task) throws Exception {
    return resolveAppLink(task);
  }

  public AppLink resolveAppLink(Task<JSONArray> task)
    throws Exception
  {
    return WebViewAppLinkResolver.a(WebViewAppLinkResolver.a(task.getResult()), this.uri);
  }

  final WebViewAppLinkResolver resolver;
  final Uri uri;
}
