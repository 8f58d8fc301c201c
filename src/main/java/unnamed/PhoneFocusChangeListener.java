/*
 * Calls host.f() on every focus change, whether focus is gained or lost, because the hasFocus flag
 * is ignored.
 */
package unnamed;

import android.view.View;

public class PhoneFocusChangeListener implements View.OnFocusChangeListener {

    final com.yintong.secure.activityproxy.as host;

    public PhoneFocusChangeListener(com.yintong.secure.activityproxy.as host) {
        this.host = host;
    }

    @Override
    public void onFocusChange(View arg0, boolean arg1) {
        host.f();
    }
}
