package unnamed;

import android.view.animation.Animation;

import com.norvevio.norvevio.base.BaseWebViewActivity;

/**
 * The loading icon keeps alternating its two animations until the page is shown.
 */
public class LoadingAnimationListener implements Animation.AnimationListener {
    final BaseWebViewActivity activity;

    public LoadingAnimationListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /** The animation that follows this one. */
    Animation next() {
        return activity.animUp;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (!activity.showWeb()) {
            activity.ivLoading.startAnimation(next());
        }
    }
}
