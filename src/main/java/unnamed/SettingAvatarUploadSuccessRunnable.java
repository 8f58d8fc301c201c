/*
 * Runs after an avatar upload succeeds: it closes the progress dialog, shows the message from the
 * reply, saves the avatar's processed path as the avatar URL, and refreshes the avatar shown.
 */
package unnamed;

import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class SettingAvatarUploadSuccessRunnable implements Runnable {

    final SettingActivity activity;
    /**
     * The upload reply, read for its message and its path.
     */
    private final Avatar avatar;

    public void run() {
        SettingActivity.getProgressDialog(activity).dismiss();
        activity.success(avatar.getMsg(activity.mContext));
        SharedPreferencesUtil.setAvatarUrl(activity.mContext, avatar.getFtpPathDispose());
        SettingActivity.refreshAvatar(activity);
    }

    public SettingAvatarUploadSuccessRunnable(SettingActivity settingactivity, Avatar avatar1) {
        activity = settingactivity;
        avatar = avatar1;
    }
}
