/*
 * One-shot layout listener: on the first global layout the AnimationCircleView records its initial
 * height, then the listener unregisters itself so later layouts do not call setInitHeight again.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.norvevio.norvevio.views.AnimationCircleView;

public class InitHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final AnimationCircleView circle;

    public InitHeightListener(AnimationCircleView circle) {
        this.circle = circle;
    }

    @Override
    public void onGlobalLayout() {
        circle.setInitHeight();
        circle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
