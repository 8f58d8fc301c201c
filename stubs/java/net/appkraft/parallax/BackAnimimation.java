// Stand-in for the parallax library's BackAnimimation (not served): brings a view's height back to a target.
package net.appkraft.parallax;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class BackAnimimation extends Animation {
    private final View view;
    private final int targetHeight;
    private final int startHeight;

    /** fromZero: grow from no height instead of from the view's current height. */
    public BackAnimimation(View view, int targetHeight, boolean fromZero) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.startHeight = fromZero ? 0 : view.getHeight();
    }

    @Override
    protected void applyTransformation(float t, Transformation transformation) {
        view.getLayoutParams().height = (int) (startHeight + (targetHeight - startHeight) * t);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() { return true; }
}
