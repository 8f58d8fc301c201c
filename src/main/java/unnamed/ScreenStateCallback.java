/*
 * Screen observer callback that runs BaseActivity's foreground check for the held activity each
 * time the screen turns on. Screen-off events do nothing.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.resever.ScreenObserver;

public class ScreenStateCallback implements ScreenObserver.ScreenStateListener {
    final BaseActivity activity;

    public ScreenStateCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScreenStateChange(boolean screenOn) {
        if (screenOn) {
            BaseActivity.onAppForegroundCheck(activity);
        }
    }
}
