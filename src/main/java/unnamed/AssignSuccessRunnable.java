package unnamed;

import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;

/**
 * Handles a successful assignment. It closes the progress dialog, sets the result to RESULT_OK
 * (-1), opens the success page and then backs out of the confirm screen.
 */
public class AssignSuccessRunnable implements Runnable {

    final AssignConfirmActivity activity;

    public void run() {
        AssignConfirmActivity.getProgressDialog(activity).dismiss();
        activity.setResult(-1);
        AssignConfirmActivity.launchSuccessPage(activity);
        activity.onBackPressed();
    }

    public AssignSuccessRunnable(AssignConfirmActivity assignconfirmactivity) {
        activity = assignconfirmactivity;
    }
}
