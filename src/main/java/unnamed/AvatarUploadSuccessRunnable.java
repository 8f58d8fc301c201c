/*
 * Applies a successful avatar upload. It closes the upload dialog, shows the success message,
 * stores the returned path as the avatar URL, and refreshes every avatar view.
 */
package unnamed;

import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class AvatarUploadSuccessRunnable implements Runnable {
    private final Avatar avatar;
    final MainActivity activity;
	public AvatarUploadSuccessRunnable(MainActivity activity1, Avatar avatar) {
	    activity = activity1;
		this.avatar=avatar;
	}

	@Override
	public void run() {
		System.out.println("successUploadAvatar");
		MainActivity.getUploadDialog(activity).dismiss();
				activity.success(avatar.getMsg(activity.mContext));
				// The new URL is stored before setAllAvatar is called on the next line.
				SharedPreferencesUtil.setAvatarUrl(activity.mContext, avatar.getFtpPathDispose());
				activity.setAllAvatar();
	}
	
}
