/*
 * Handles a failed avatar upload on the settings screen. It closes the progress dialog and shows
 * the message from the returned Result, without re-enabling or resetting anything else.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.SettingActivity;

public class AvatarUploadFailRunnable implements Runnable {

    final SettingActivity activity;
    private final Result result;

    public void run() {
        SettingActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }

    public AvatarUploadFailRunnable(SettingActivity settingactivity, Result result1) {
        activity = settingactivity;
        result = result1;
    }
}
