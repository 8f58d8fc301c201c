/*
 * Moves the main child horizontally between 0 and range, which is 60 percent of the width, using a
 * ViewDragHelper. Touches go to the helper only while dragable. Each position change updates
 * mainLeft, derives the status and informs the listener. onLayout places the main child at
 * mainLeft, so relayouts keep the offset. open and close animate to either end through
 * computeScroll.
 */
package com.norvevio.norvevio.views.draglayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Side panel layout: the first child is the panel, the second the main content, which is dragged
 * (or opened and closed) to the right to show the panel.
 */
public class DragLayout extends FrameLayout {
    public enum Status { Drag, Open, Close }

    public interface DragListener {
        void onOpen();

        void onClose();

        void onDrag(float percent);
    }

    private final ViewDragHelper dragHelper;
    private DragListener dragListener;
    private View mainView;
    /**
     * Set in onSizeChanged, so a width of 1080 gives 648. It is 0 until the first size is known.
     */
    private int range;
    private int mainLeft;
    private boolean dragable = true;
    private Status status = Status.Close;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == mainView;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return range;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, range));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                // A rightward fling opens the panel. With no horizontal speed, release past half
                // opens it: for range 648, release at 400 opens and release at 300 closes. Any
                // leftward speed closes it.
                if (xvel > 0 || (xvel == 0 && mainLeft > range / 2)) {
                    open();
                } else {
                    close();
                }
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                mainLeft = left;
                dispatchDrag();
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Assumes a second child exists; the first child is the panel that lies below it.
        mainView = getChildAt(1);
        if (mainView instanceof MyRelativeLayout) {
            ((MyRelativeLayout) mainView).setDragLayout(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        range = (int) (w * 0.6f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mainView != null) {
            // Runs after super, so the main child is moved back to mainLeft. Its top is always 0.
            mainView.layout(mainLeft, 0, mainLeft + mainView.getMeasuredWidth(), mainView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragable && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!dragable) {
            return super.onTouchEvent(e);
        }
        dragHelper.processTouchEvent(e);
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame moves the child one step and reschedules itself until settling ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private void dispatchDrag() {
        Status last = status;
        status = mainLeft <= 0 ? Status.Close : mainLeft >= range ? Status.Open : Status.Drag;
        if (dragListener == null) {
            return;
        }
        // The fraction of range; for example, 324 of 648 gives 0.5, and range 0 gives 0.
        dragListener.onDrag(range == 0 ? 0 : (float) mainLeft / range);
        // onOpen and onClose fire only when the status changes, not on each move.
        if (status != last && status == Status.Close) {
            dragListener.onClose();
        } else if (status != last && status == Status.Open) {
            dragListener.onOpen();
        }
    }

    private void slideTo(int left) {
        if (mainView == null) {
            return;
        }
        // A false result means no animation is needed, so the position is set directly and
        // reported at once.
        if (dragHelper.smoothSlideViewTo(mainView, left, 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            mainLeft = left;
            requestLayout();
            dispatchDrag();
        }
    }

    public void open() {
        slideTo(range);
    }

    public void close() {
        slideTo(0);
    }

    public Status getStatus() {
        return status;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    public void setDragable(boolean dragable) {
        this.dragable = dragable;
    }
}
