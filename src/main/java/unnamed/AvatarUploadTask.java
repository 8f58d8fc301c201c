/*
 * Runs the avatar upload as a background task. It takes the cropped bitmap file's name, builds a
 * modify-picture request with the stored user id and the png type, and uploads that file through
 * the wallet client. The result goes back to the activity through its success or failure hook.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.ImageManager;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class AvatarUploadTask extends BackgroundExecutor.Task {
    final MainActivity activity;

	public AvatarUploadTask(MainActivity activity1,String tag, int code, String messageOnError) {
		super(tag, code, messageOnError);
	    activity = activity1;
	}

	@Override
	public void execute() {
		String str=ImageManager.getCutBitmapFile().getName();
		UserParamSet.ModifySculptureParam param = new UserParamSet.ModifySculptureParam(SharedPreferencesUtil.getUserId(activity.mContext), str, String.valueOf(UserParamSet.ModifySculptureParam.Picture_Type.png));
		try {
			final Avatar avatar=Wallet.getInstance(activity.mContext).upLoadAvatar(param, ImageManager.getCutBitmapFile());
			MainActivity.onUploadAvatarSuccess(activity,avatar);
		} catch (WalletException e) {
			MainActivity.onUploadAvatarFail(activity,e.getResult());
		}
		
	}

}
