/*
 * Success path for the invite code screen: dismisses the progress dialog, sends a
 * REGISTER_SUCCESSED broadcast, then finishes the activity.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.account.InviteCodeActivity;

/**
 * Broadcasts the registration success and closes the invite code screen.
 */
public class InviteCodeSuccessRunnable implements java.lang.Runnable {

    final InviteCodeActivity activity;

    public InviteCodeSuccessRunnable(InviteCodeActivity inviteCodeActivity) {
        this.activity = inviteCodeActivity;
    }

    @Override
    public void run() {
        activity.getProgressDialog(activity).dismiss();
        // The broadcast goes out before finish() so receivers are told of the registration as this
        // screen closes.
        activity.sendBroadcast(new Intent("com.norvevio.norvevio.REGISTER_SUCCESSED"));
        activity.finish();
    }
}
