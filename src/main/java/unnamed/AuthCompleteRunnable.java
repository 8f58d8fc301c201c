/*
 * UI-thread steps after a successful identity check: reload the auth status, close the progress
 * dialog, open the result screen with extra 101, set result 100 and leave the auth screen.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.AuthResultActivity;

public class AuthCompleteRunnable implements Runnable {

    @Override
    public void run() {
        AuthActivity.requestAuthStatus(activity);
        AuthActivity.getProgressDialog(activity).dismiss();
        Intent intent_result = new Intent(activity, AuthResultActivity.class);
        intent_result.putExtra("auth_result", 101);
        activity.startActivityWithAnim(intent_result);
        // The result is set before onBackPressed closes the screen, so the caller receives it.
        activity.setResult(100);
        activity.onBackPressed();
    }

    public AuthCompleteRunnable(AuthActivity authactivity) {
    	activity = authactivity;
    }

    final AuthActivity activity;
}
