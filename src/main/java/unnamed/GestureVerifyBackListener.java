/*
 * Click listener that passes any click on its view to the gesture verify activity's onBackPressed,
 * with no check on which view was clicked.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;

public class GestureVerifyBackListener implements View.OnClickListener {
    final GestureVerifyActivity activity;

    public GestureVerifyBackListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
