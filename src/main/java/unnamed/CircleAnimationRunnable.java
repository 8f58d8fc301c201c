/*
 * Runs one animation step for AnimationCircleView: adds 3.6 to the angle, advances the step count,
 * recomputes the percent value for the new step, redraws and reposts the update runnable 1 ms
 * later.
 */
package unnamed;

import com.norvevio.norvevio.views.AnimationCircleView;

public class CircleAnimationRunnable implements Runnable {

    final AnimationCircleView circle;

    public CircleAnimationRunnable(AnimationCircleView circle) {
        this.circle = circle;
    }

    @Override
    public void run() {
        // Once the current step reaches the total, pending update callbacks are removed and
        // nothing is reposted, which ends the animation.
        if (AnimationCircleView.getCurrentStep(circle) >= AnimationCircleView.getTotalSteps(circle)) {
            circle.removeCallbacks(AnimationCircleView.getUpdateRunnable(circle));
        } else {
            AnimationCircleView.setAngle(circle, (float) (AnimationCircleView.getAngle(circle) + 3.6));
            AnimationCircleView.setCurrentStep(circle, AnimationCircleView.getCurrentStep(circle) + 1);
            AnimationCircleView.setPercentValue(circle, AnimationCircleView.computePercent(circle, AnimationCircleView.getCurrentStep(circle)));
            circle.postInvalidate();
            circle.postDelayed(AnimationCircleView.getUpdateRunnable(circle), 1);
        }
    }

}
