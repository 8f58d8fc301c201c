/*
 * Volley request filter that accepts exactly the requests tagged with the object given at
 * construction.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public class RequestTagFilter implements RequestQueue.RequestFilter {
    final RequestQueue queue;
    final Object tag;

    public RequestTagFilter(RequestQueue queue, Object tag) {
        this.queue = queue;
        this.tag = tag;
    }

    @Override
    public boolean apply(Request<?> request) {
        // This is a reference comparison, so an equal but distinct tag object does not match.
        return request.getTag() == tag;
    }
}
