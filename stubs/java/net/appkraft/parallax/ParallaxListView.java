// Stand-in for the parallax library's ParallaxListView (not served): a ListView whose header image stretches on over-scroll.
package net.appkraft.parallax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import unnamed.ParallaxListViewBackTouchListener;
import unnamed.ParallaxListViewBoundsRunnable;
import unnamed.ParallaxListViewOverScrollListener;
import unnamed.ParallaxListViewResetTouchListener;
import unnamed.ParallaxListViewScrollListener;

public class ParallaxListView extends ListView {
    public interface a {
        boolean a(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
                int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
    }

    public interface b {
        void a(MotionEvent motionEvent);
    }

    public interface onRefreshListener {
        void onRefresh();
    }

    public class ResetAnimimation extends BackAnimimation {
        public ResetAnimimation(ImageView view, int targetHeight) { super(view, targetHeight, false); }
    }

    private ImageView imageView;
    private int imageViewHeight = -1;
    private int drawableMaxHeight = -1;
    private double zoomRatio = 2;
    private boolean refresh;
    private onRefreshListener mRefreshListener;
    private final a stretchListener = new ParallaxListViewOverScrollListener(this);
    private final b resetListener = new ParallaxListViewResetTouchListener(this);
    private final OnOverScrollByListener refreshStretchListener = new ParallaxListViewScrollListener(this);
    private final b backListener = new ParallaxListViewBackTouchListener(this);

    public ParallaxListView(Context context) { super(context); }

    public ParallaxListView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ParallaxListView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public static ImageView a(ParallaxListView v) { return v.imageView; }

    public static void a(ParallaxListView v, boolean refresh) { v.refresh = refresh; }

    public static int b(ParallaxListView v) { return v.drawableMaxHeight; }

    public static int c(ParallaxListView v) { return v.imageViewHeight; }

    public static boolean d(ParallaxListView v) { return v.refresh; }

    public static onRefreshListener e(ParallaxListView v) { return v.mRefreshListener; }

    public static double f(ParallaxListView v) { return v.zoomRatio; }

    public void setImageViewToParallax(ImageView imageView) {
        this.imageView = imageView;
        post(new ParallaxListViewBoundsRunnable(this));
    }

    /** Takes the image's laid-out height as its rest height, and zoomRatio times it as the most it stretches to. */
    public void setViewsBounds(double zoomRatio) {
        if (imageViewHeight <= 0) imageViewHeight = imageView.getHeight();
        drawableMaxHeight = (int) (imageViewHeight * zoomRatio);
    }

    private boolean ready() {
        if (imageView != null && imageViewHeight <= 0) setViewsBounds(f(this));
        return imageViewHeight > 0;
    }

    public void setmRefreshListener(onRefreshListener listener) { mRefreshListener = listener; }

    public void setRefresh(boolean refresh) { this.refresh = refresh; }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        boolean handled = ready() && (mRefreshListener != null
                ? refreshStretchListener.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent)
                : stretchListener.a(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent));
        return handled || super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ready()) (mRefreshListener != null ? backListener : resetListener).a(ev);
        return super.onTouchEvent(ev);
    }
}
