package unnamed;

import android.view.animation.Animation;

import com.norvevio.norvevio.base.BaseWebViewActivity;

/**
 * The loading icon keeps alternating its two animations until the page is shown.
 */
public class UpAnimationListener extends LoadingAnimationListener {

    public UpAnimationListener(BaseWebViewActivity activity) {
        super(activity);
    }

    @Override
    Animation next() {
        return activity.animLoading;
    }
}
