/*
 * Runnable for the card screen's error path. It closes the progress dialog when one exists and
 * shows the Result's message through fail.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.card.CardActivity;

public class CardErrorRunnable implements Runnable {

    private final Result result;
    final CardActivity activity;
    public CardErrorRunnable(final CardActivity activity, Result result) {
        this.activity = activity;
        this.result = result;
    }
    @Override
    public void run() {
        if (activity.getProgressDialog(activity) != null)
            activity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }
}
