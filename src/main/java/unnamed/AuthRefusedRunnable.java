/*
 * Finishes a refused authentication on its AuthActivity. The progress dialog is dismissed first,
 * then the result screen is started through the activity's own transition method.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.AuthResultActivity;

/**
 * Closes the progress dialog and opens AuthResultActivity with auth_result set to 102, where
 * AuthCompleteRunnable sends 101.
 */
public class AuthRefusedRunnable implements Runnable {

    /**
     * Dismisses a dialog and starts an activity, so it has to run on the UI thread.
     */
    @Override
    public void run() {
        AuthActivity.getProgressDialog(activity).dismiss();
        Intent intent_result = new Intent(activity, AuthResultActivity.class);
        intent_result.putExtra("auth_result", 102);
        activity.startActivityWithAnim(intent_result);
    }

    public AuthRefusedRunnable(AuthActivity authactivity) {
        activity = authactivity;
    }
    final AuthActivity activity;
}
