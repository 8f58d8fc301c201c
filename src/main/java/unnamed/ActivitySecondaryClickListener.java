/*
 * Click listener that forwards every click to c() on the BaseActivity it was built with, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.activity.BaseActivity;

public class ActivitySecondaryClickListener implements View.OnClickListener {
    final BaseActivity activity;

    public ActivitySecondaryClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.c();
    }
}
