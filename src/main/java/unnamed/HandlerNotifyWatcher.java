/*
 * Only posts message 1 to the handler from w.e(host) after each edit, the same notice the other
 * w-screen watchers send after their focus handling.
 */
package unnamed;

import android.text.Editable;

public class HandlerNotifyWatcher extends com.yintong.secure.f.d {

    final com.yintong.secure.activityproxy.w host;

    public HandlerNotifyWatcher(com.yintong.secure.activityproxy.w w) {
        host = w;
    }

    @Override
    public void afterTextChanged(Editable s) {
        com.yintong.secure.activityproxy.w.e(host).obtainMessage(1).sendToTarget();
    }
}
