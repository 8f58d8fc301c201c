// Stand-in for Umeng agoo's AsyncHttpResponseHandler (push SDK, not available): a() takes a handler message.
package org.android.agoo.net.async;

import android.os.Message;

public class AsyncHttpResponseHandler {
    public void a(Message message) {}
}
