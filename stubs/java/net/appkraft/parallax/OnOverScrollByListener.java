// Stand-in for the parallax library's OnOverScrollByListener (not served): over-scroll hook of the parallax views.
package net.appkraft.parallax;

public interface OnOverScrollByListener {
    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
