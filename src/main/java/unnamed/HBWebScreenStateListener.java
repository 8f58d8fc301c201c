/*
 * Screen on/off listener for the web screen. When the screen turns on, it asks HBWebViewActivity
 * to check its foreground state. Screen-off events are ignored.
 */
package unnamed;

import com.norvevio.norvevio.resever.ScreenObserver;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebScreenStateListener implements ScreenObserver.ScreenStateListener {
    final HBWebViewActivity webActivity;

    public HBWebScreenStateListener(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void onScreenStateChange(boolean screenOn) {
        if (screenOn) {
            HBWebViewActivity.checkForegroundState(webActivity);
        }
    }
}
