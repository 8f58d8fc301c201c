/*
 * Screen observer callback that calls BaseFragmentActivity's screen-state handler for the held
 * activity only when the screen turns on. Screen-off is ignored.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseFragmentActivity;
import com.norvevio.norvevio.resever.ScreenObserver;

public class ScreenStateListener implements ScreenObserver.ScreenStateListener {
    final BaseFragmentActivity activity;

    public ScreenStateListener(BaseFragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenStateChange(boolean screenOn) {
        if (screenOn) {
            BaseFragmentActivity.onScreenStateChanged(activity);
        }
    }
}
