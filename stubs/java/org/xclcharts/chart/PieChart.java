// Stand-in for XCL-Charts' PieChart (chart library, not served): draws its slices as arcs, finds the slice at a point.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotLegend;

import java.util.LinkedList;

public class PieChart extends XChart {
    public static class LabelBrokenLine {
        public void setLinePointStyle(XEnum.LabelLinePoint style) {}
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final PlotLegend plotLegend = new PlotLegend();
    private final LabelBrokenLine labelBrokenLine = new LabelBrokenLine();
    private LinkedList<PieData> dataSource = new LinkedList<>();
    private boolean listenClick;
    private ArcPosition focus;

    public void setLabelStyle(XEnum.SliceLabelStyle style) {}
    public LabelBrokenLine getLabelBrokenLine() { return labelBrokenLine; }
    public void syncLabelColor() {}
    public void syncLabelPointColor() {}
    public void hideGradient() {}
    public void disablePanMode() {}
    public void showClikedFocus() { listenClick = true; }
    public boolean getListenItemClickStatus() { return listenClick; }
    public void setDataSource(LinkedList<PieData> data) { dataSource = data; }
    public PlotLegend getPlotLegend() { return plotLegend; }
    public Paint getFocusPaint() { return focusPaint; }
    public void showFocusArc(ArcPosition position, boolean show) { focus = show ? position : null; }

    private RectF oval() {
        float w = width - left - right, h = height - top - bottom, r = Math.max(0, Math.min(w, h) / 2);
        float cx = left + w / 2, cy = top + h / 2;
        return new RectF(cx - r, cy - r, cx + r, cy + r);
    }

    private double total() {
        double t = 0;
        for (PieData d : dataSource) t += d.percentage;
        return t;
    }

    /**
     * Draws only the slices, plus the focus paint over the focused one; XCL-Charts' PieChart also
     * draws slice labels and a legend, which this stub leaves out because its label and legend
     * setters do nothing.
     */
    @Override
    public void render(Canvas canvas) {
        RectF oval = oval();
        double total = total();
        if (total <= 0) return;
        float start = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            float sweep = (float) (360 * dataSource.get(i).percentage / total);
            paint.setColor(dataSource.get(i).color);
            canvas.drawArc(oval, start, sweep, true, paint);
            if (focus != null && focus.getDataID() == i) canvas.drawArc(oval, start, sweep, true, focusPaint);
            start += sweep;
        }
    }

    /** The slice under (x, y), or null outside the pie. */
    public ArcPosition getPositionRecord(float x, float y) {
        RectF oval = oval();
        double total = total();
        float dx = x - oval.centerX(), dy = y - oval.centerY();
        if (total <= 0 || Math.hypot(dx, dy) > oval.width() / 2) return null;
        double angle = (Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360, start = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            start += 360 * dataSource.get(i).percentage / total;
            if (angle < start) return new ArcPosition(i);
        }
        return null;
    }
}
