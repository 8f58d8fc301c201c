/*
 * Click listener that closes the help screen by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.more.HelpActivity;

public class HelpCloseListener implements View.OnClickListener {
    final HelpActivity activity;

    public HelpCloseListener(HelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
