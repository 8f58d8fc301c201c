// Stand-in for XCL-Charts' PlotLegend (chart library, not served): legend settings, not drawn.
package org.xclcharts.renderer.plot;

import org.xclcharts.renderer.XEnum;

public class PlotLegend {
    public void show() {}
    public void showBox() {}
    public void setHorizontalAlign(XEnum.HorizontalAlign align) {}
    public void setVerticalAlign(XEnum.VerticalAlign align) {}
}
