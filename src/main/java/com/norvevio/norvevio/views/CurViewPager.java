/*
 * A ViewPager whose touch paging is off until setScanScroll(true) is called. While it is off,
 * touch events are neither intercepted nor consumed, so children and parent views receive them.
 * Page changes through setCurrentItem still work either way, so code can switch pages while
 * swiping is off.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CurViewPager extends ViewPager {

    public CurViewPager(Context context) {
        super(context);
    }
    /**
     * Starts false, so a freshly built pager ignores swipes.
     */
    private boolean scanScroll = false;

    public CurViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When scanScroll is false, the short-circuit skips super entirely, so the pager's own
        // drag handling never sees the event.
        return scanScroll && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false here keeps the pager from taking gestures away from its child views.
        return scanScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

}
