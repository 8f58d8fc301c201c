// Stand-in for XCL-Charts' XEnum (chart library, not served): the values the app sets.
package org.xclcharts.renderer;

public class XEnum {
    public enum SliceLabelStyle { BROKENLINE }
    public enum LabelLinePoint { END }
    public enum HorizontalAlign { CENTER }
    public enum VerticalAlign { BOTTOM }
}
