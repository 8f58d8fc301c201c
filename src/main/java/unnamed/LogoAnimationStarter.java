/*
 * Runnable that starts the welcome activity's logo animation on the logo_lay view, using the
 * Animation object the activity holds.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;

public class LogoAnimationStarter implements Runnable {
    final FirstWelcomeActivity activity;

    public LogoAnimationStarter(FirstWelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    public void run() {
        FirstWelcomeActivity.getAQuery(activity).id(R.id.logo_lay).getView().startAnimation(FirstWelcomeActivity.getLogoAnimation(activity));
    }
}
