/*
 * Starts the auth-state query by giving the activity's executeRequest a new NoAuthGetAuthStateTask
 * that holds this runnable as its owner.
 */
package unnamed;

import com.norvevio.norvevio.ui.account.NoAuthActivity;

public class NoAuthExecuteRequestRunnable implements Runnable {
    final NoAuthActivity activity;

    public NoAuthExecuteRequestRunnable(NoAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.executeRequest(new NoAuthGetAuthStateTask(this, "", 0, ""));
    }
}
