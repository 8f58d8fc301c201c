/*
 * Calls host.h() on every focus change of the view, whether focus is gained or lost, because
 * hasFocus is not checked.
 */
package unnamed;

import android.view.View;

public class ValidateOnFocusLostListener implements View.OnFocusChangeListener {

    final com.yintong.secure.activityproxy.w host;

    public ValidateOnFocusLostListener(com.yintong.secure.activityproxy.w w) {
        host = w;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        host.h();
    }

}
