// Stand-in for XCL-Charts' ChartView (chart library, not served): a view that renders its charts on draw.
package org.xclcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.renderer.XChart;

import java.util.List;

public abstract class ChartView extends View {
    public ChartView(Context context) { super(context); }

    public ChartView(Context context, AttributeSet attrs) { super(context, attrs); }

    public ChartView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    public abstract List<XChart> bindChart();

    public abstract void render(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }
}
