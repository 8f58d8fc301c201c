/*
 * A RelativeLayout that, while the linked DragLayout's menu is not closed, takes every touch for
 * itself and closes the menu when the finger lifts. When the menu is closed it behaves like a
 * plain RelativeLayout. setDragLayout must be called before any touch arrives, because both
 * handlers read dragLayout.
 */
package com.norvevio.norvevio.views.draglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {

    private DragLayout dragLayout;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDragLayout(DragLayout dragLayout){
        this.dragLayout=dragLayout;
    }



//    菜单未关闭时拦截所有触摸事件，关闭时按默认方式处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting sends the whole gesture to onTouchEvent below, so child views never receive
        // taps while the menu is open.
        return dragLayout.getStatus() != DragLayout.Status.Close ? true : super.onInterceptTouchEvent(event);
    }

    /**
     *  当打开菜单的时候，点击右侧关掉菜单
     *  当关掉菜单的时候，那么久正常处理事情
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragLayout.getStatus() != DragLayout.Status.Close) {//如果当前菜单不是关闭状态
            // 判断是否是抬起事件
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // 把mainContent恢复到屏幕
                dragLayout.close();
            }
            // Consuming the down and move events is what makes the later ACTION_UP arrive here to
            // trigger close.
            return true;
        }

        // 如果是关闭状态才去处理
        return super.onTouchEvent(event);
    }
}
