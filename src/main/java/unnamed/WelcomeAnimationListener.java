package unnamed;

import android.view.animation.Animation;

import com.norvevio.norvevio.ui.FirstWelcomeActivity;

/**
 * When the logo has faded in, the update check runs and then leads on from the welcome screen.
 */
public class WelcomeAnimationListener implements Animation.AnimationListener {
    final FirstWelcomeActivity activity;

    public WelcomeAnimationListener(FirstWelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.getAppVersion();
    }
}
