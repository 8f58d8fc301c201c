package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;

/**
 * Handles a failed assignment request. It closes the progress dialog and shows the Result's
 * message. It then re-enables the actions that were disabled when the assign dialog opened, so the
 * user can try again.
 */
public class AssignFailRunnable implements Runnable {

    final AssignConfirmActivity activity;
    private final Result result;

    public void run() {
        AssignConfirmActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
        AssignConfirmActivity.setActionsEnabled(activity, true);
    }

    public AssignFailRunnable(AssignConfirmActivity assignconfirmactivity, Result result1) {
        activity = assignconfirmactivity;
        result = result1;
    }
}
