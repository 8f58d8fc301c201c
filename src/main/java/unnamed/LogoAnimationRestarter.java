/*
 * Starts the welcome activity's logo animation on the logo_lay view. Its body matches
 * LogoAnimationStarter, so both replay the same Animation object held by the activity.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;

public class LogoAnimationRestarter implements Runnable {
    final FirstWelcomeActivity activity;

    public LogoAnimationRestarter(FirstWelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    public void run() {
        FirstWelcomeActivity.getAQuery(activity).id(R.id.logo_lay).getView().startAnimation(FirstWelcomeActivity.getLogoAnimation(activity));
    }
}
