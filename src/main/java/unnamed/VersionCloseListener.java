/*
 * Click listener that closes the version screen by finishing its VersionActivity.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.more.VersionActivity;

public class VersionCloseListener implements View.OnClickListener {
    final VersionActivity activity;

    public VersionCloseListener(VersionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }

}
