/*
 * UI-thread failure path for the auth form: closes the progress dialog, then passes the Result's
 * toString text to the activity's fail message.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.AuthActivity;

public class AuthFailRunnable implements Runnable {

    @Override
    public void run() {
        AuthActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.toString());
    }

    public AuthFailRunnable(AuthActivity authactivity, Result result1) {
    	activity = authactivity;
        result = result1;
    }

    final AuthActivity activity;
    private final Result result;
}
