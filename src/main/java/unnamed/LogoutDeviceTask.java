/*
 * Sends a pusher logout for a single user id through the Wallet singleton, from a background task,
 * using the activity as the context.
 */
package unnamed;

import android.app.Activity;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.push.MessageSet;
import com.norvevio.norvevio.utils.BackgroundExecutor;

/**
 * Unregisters this device from push for the user who logs out; a failure is ignored.
 */
public class LogoutDeviceTask extends BackgroundExecutor.Task {
    final Activity activity;
    private final String userId;

    public LogoutDeviceTask(Activity activity, String tag, int id, String serial, String userId) {
        super(tag, id, serial);
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public void execute() {
        try {
            // The activity only supplies the context. No result goes back to it, so a caller
            // cannot tell whether the logout reached the server.
            Wallet.getInstance(activity).logoutPusher(new MessageSet.PusherParam(userId));
        } catch (WalletException e) {
        }
    }
}
