/*
 * Handles a tap on the welcome pages. When the guide was opened with the EXTRA_GUIDE_FROM_MORE
 * extra, it just finishes; otherwise it moves on through FirstWelcomeActivity.goToMain.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.FirstWelcomeActivity;

public class WelcomeSkipClickListener implements View.OnClickListener {
    final FirstWelcomeActivity activity;

    public WelcomeSkipClickListener(FirstWelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }


    public void onClick(final View v) {
        // Only the extra's presence is checked, not its value.
        if (activity.getIntent().hasExtra("com.norvevio.norvevio.ui.FirstWelcomeActivity.EXTRA_GUIDE_FROM_MORE")) {
            activity.finish();
        } else {
            FirstWelcomeActivity.goToMain(activity);
        }
    }

}
