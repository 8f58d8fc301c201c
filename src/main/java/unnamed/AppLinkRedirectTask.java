/*
 * Follows a chain of HTTP redirects by hand, starting from the given URI, until a response is not
 * a 3xx or the connection is not HTTP. It then stores what the resolver's a method returns for
 * that last connection in appLink, and the connection's content type in contentType. The last
 * connection is disconnected in a finally block when it is HTTP, even if storing either value
 * throws.
 */
package unnamed;

import android.net.Uri;

import bolts.Capture;
import bolts.WebViewAppLinkResolver;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.Callable;

public class AppLinkRedirectTask implements Callable<Void> {
    final WebViewAppLinkResolver resolver;  //Parent resolver


    final Uri uri;
    /**
     * Output slots written by call; whoever holds the same Capture objects reads the results from
     * them.
     */
    final Capture appLink;
    final Capture contentType;
    public AppLinkRedirectTask(final WebViewAppLinkResolver resolver, final Uri uri, final Capture appLink, final Capture contentType) {
        this.resolver = resolver;
        this.uri = uri;
        this.appLink = appLink;
        this.contentType = contentType;
    }


    @Override
    public Void call() throws Exception {
        URL url = new URL(uri.toString());
        URLConnection connection = null;
        // Each pass opens one hop, and setting url to null ends the loop. Example: a 302 pointing
        // at a second URL that answers 200 takes two passes, and connection is left holding the
        // second URL's response.
        while (url != null) {
            connection = url.openConnection();
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).setInstanceFollowRedirects(true);
            }
            // Set again on every hop because each redirect is a new request.
            connection.setRequestProperty("Prefer-Html-Meta-Tags", "al");
            connection.connect();

            if (connection instanceof HttpURLConnection) {
                HttpURLConnection httpConnection = (HttpURLConnection) connection;

                if (httpConnection.getResponseCode() >= 300 && httpConnection.getResponseCode() < 400) {
                    url = new URL(httpConnection.getHeaderField("Location"));
                    // Only the intermediate hops are disconnected here; the final connection stays
                    // open so it can be read below.
                    httpConnection.disconnect();
                } else {
                    url = null;
                }
            } else {
                url = null;
            }
        }

        try {
            appLink.set(WebViewAppLinkResolver.a(connection));
            contentType.set(connection.getContentType());
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }

        return null;
    }
}
