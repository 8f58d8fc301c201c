// Stand-in for XCL-Charts' ArcPosition (chart library, not served): the slice at a tapped point.
package org.xclcharts.event.click;

public class ArcPosition {
    private final int dataID;

    public ArcPosition(int dataID) { this.dataID = dataID; }

    public int getDataID() { return dataID; }
}
