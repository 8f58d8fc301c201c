/*
 * Runnable that, when run, asks the feedback screen to handle a back press just as if the user had
 * pressed back.
 */
package unnamed;

import com.norvevio.norvevio.ui.more.FeedbackActivity;

public class FeedbackBackRunnable implements Runnable {
    final FeedbackActivity activity;

    public FeedbackBackRunnable(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
