/*
 * GridView that measures itself to the full height of its rows, so that all items show at once
 * inside a scrolling parent instead of the grid scrolling itself.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView
 */
public class HBGridView extends GridView {

    public HBGridView(Context context) {
        super(context);
    }

    public HBGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits a MeasureSpec's size bits, so
        // AT_MOST with it lets the grid take whatever height its rows need.
        int measureSpecHeight = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, measureSpecHeight);
    }

}
