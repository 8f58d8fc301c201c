/*
 * Click listener that forwards every click to b() on the BaseActivity it was built with, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.activity.BaseActivity;

public class ActivityPrimaryClickListener implements View.OnClickListener {

    final BaseActivity activity;

    public ActivityPrimaryClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.b();
    }
}
