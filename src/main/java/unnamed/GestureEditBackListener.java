/*
 * Click listener that sends any click on its view to the gesture edit activity's onBackPressed,
 * whichever view it is attached to.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.gesturelock.GestureEditActivity;

public class GestureEditBackListener implements View.OnClickListener {
    final GestureEditActivity activity;

    public GestureEditBackListener(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
