// Stand-in for XCL-Charts' XChart (chart library, not served): a chart with a drawing range and padding.
package org.xclcharts.renderer;

import android.graphics.Canvas;

public abstract class XChart {
    protected int width, height, left, top, right, bottom;

    public void setChartRange(int width, int height) { this.width = width; this.height = height; }

    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
    }

    public abstract void render(Canvas canvas);
}
