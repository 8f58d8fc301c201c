/*
 * Runnable that applies a percent captured at construction to an AnimationCircleView when run, so
 * the setPercent call can be posted and performed later.
 */
package unnamed;

import com.norvevio.norvevio.views.AnimationCircleView;

public class PercentRunnable implements Runnable{

    final AnimationCircleView circle;

    private final double percent;

    public PercentRunnable(AnimationCircleView circle, double percent) {
        this.circle = circle;
        this.percent = percent;
    }

    @Override
    public void run() {
        circle.setPercent(percent);
    }
}
