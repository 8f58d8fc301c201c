/*
 * On any click, passes the activity's b field to f.g.a; unlike the cancel listener it sends no
 * result to a listener.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.activity.BaseActivity;

public class CloseButtonListener implements View.OnClickListener {

    final BaseActivity activity;

    public CloseButtonListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View paramView) {
        com.yintong.secure.f.g.a(activity.b);
    }
}
