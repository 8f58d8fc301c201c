/*
 * Uploads the cropped avatar image. It builds a ModifySculptureParam from the stored user id, the
 * image file's name and the png picture type, and sends it with the file to upLoadAvatar. The
 * outcome is reported back to the settings screen.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.ImageManager;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class UploadAvatarTask extends BackgroundExecutor.Task {

    final SettingActivity activity;

    public void execute() {
        // getCutBitmapFile is called again for the upload itself, so both calls need to return the
        // same file for the sent name to match the sent data.
        String s = ImageManager.getCutBitmapFile().getName();
        // The picture type is sent as the string that String.valueOf gives for the png constant.
        UserParamSet.ModifySculptureParam modifysculptureparam = new UserParamSet.ModifySculptureParam(SharedPreferencesUtil.getUserId(activity.mContext), s, String.valueOf(UserParamSet.ModifySculptureParam.Picture_Type.png));
        try {
            SettingActivity.onAvatarUploaded(activity, Wallet.getInstance(activity.mContext).upLoadAvatar(modifysculptureparam, ImageManager.getCutBitmapFile()));
        } catch (WalletException walletexception) {
            // onAvatarUploaded receives the response only when no WalletException was thrown;
            // otherwise the exception's Result goes here.
            SettingActivity.onUploadResult(activity, walletexception.getResult());
        }
    }

    public UploadAvatarTask(SettingActivity settingactivity, String s, int i, String s1) {
        super(s, i, s1);
        activity = settingactivity;
    }
}
