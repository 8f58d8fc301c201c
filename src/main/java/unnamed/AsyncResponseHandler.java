/*
 * Passes every message delivered to this Handler straight to the wrapped response handler's a
 * method, on the thread of the Looper this Handler is bound to.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import org.android.agoo.net.async.AsyncHttpResponseHandler;

public class AsyncResponseHandler extends Handler {
	
	final AsyncHttpResponseHandler responseHandler;

	public AsyncResponseHandler(AsyncHttpResponseHandler asyncHttpResponseHandler) {
		this.responseHandler=asyncHttpResponseHandler;
	}

	@Override
	public final void handleMessage(Message msg) {
		responseHandler.a(msg);
	}
}
