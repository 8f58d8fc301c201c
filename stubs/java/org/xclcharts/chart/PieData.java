// Stand-in for XCL-Charts' PieData (chart library, not served): one slice.
package org.xclcharts.chart;

public class PieData {
    public final String label;
    public final double percentage;
    public final int color;
    private boolean selected;

    public PieData(String label, double percentage, int color) {
        this.label = label; this.percentage = percentage; this.color = color;
    }

    public boolean getSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
