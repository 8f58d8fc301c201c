// Stand-in for the parallax library's ParallaxScrollView (not served): a ScrollView whose top image stretches on over-scroll.
package net.appkraft.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ScrollView;

import unnamed.ParallaxScrollViewBoundsRunnable;
import unnamed.ParallaxScrollViewOverScrollListener;
import unnamed.ParallaxScrollViewTouchListener;

public class ParallaxScrollView extends ScrollView {
    private ImageView imageView;
    private int imageViewHeight = -1;
    private int drawableMaxHeight = -1;
    private double zoomRatio = 2;
    private final OnOverScrollByListener scrollByListener = new ParallaxScrollViewOverScrollListener(this);
    private final OnTouchEventListener touchListener = new ParallaxScrollViewTouchListener(this);

    public ParallaxScrollView(Context context) { super(context); }

    public ParallaxScrollView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ParallaxScrollView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public static ImageView a(ParallaxScrollView v) { return v.imageView; }

    public static int b(ParallaxScrollView v) { return v.drawableMaxHeight; }

    public static int c(ParallaxScrollView v) { return v.imageViewHeight; }

    public static double d(ParallaxScrollView v) { return v.zoomRatio; }

    public void setImageViewToParallax(ImageView imageView) {
        this.imageView = imageView;
        post(new ParallaxScrollViewBoundsRunnable(this));
    }

    /** Takes the image's laid-out height as its rest height, and zoomRatio times it as the most it stretches to. */
    public void setViewsBounds(double zoomRatio) {
        if (imageViewHeight <= 0) imageViewHeight = imageView.getHeight();
        drawableMaxHeight = (int) (imageViewHeight * zoomRatio);
    }

    private boolean ready() {
        if (imageView != null && imageViewHeight <= 0) setViewsBounds(d(this));
        return imageViewHeight > 0;
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        boolean handled = ready() && scrollByListener.overScrollBy(deltaX, deltaY,
                scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
        return handled || super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ready()) touchListener.onTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
