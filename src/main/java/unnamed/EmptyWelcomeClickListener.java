/*
 * Click listener for the welcome activity whose onClick takes no action, so a tap on its view does
 * nothing.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.FirstWelcomeActivity;

public class EmptyWelcomeClickListener implements View.OnClickListener {
    final FirstWelcomeActivity activity;

    public EmptyWelcomeClickListener(FirstWelcomeActivity welcomeActivity) {
        activity = welcomeActivity;
    }

    public void onClick(View view) {

    }
}
