// Stand-in for the parallax library's OnTouchEventListener (not served): touch hook of the parallax views.
package net.appkraft.parallax;

import android.view.MotionEvent;

public interface OnTouchEventListener {
    void onTouchEvent(MotionEvent motionEvent);
}
