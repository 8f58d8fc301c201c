/*
 * Completes a successful registration. It dismisses the progress dialog, cancels queued countdown
 * runs and restores the send-code controls. It then saves the User through saveLoginInfo,
 * broadcasts the REGISTER_SUCCESSED action and opens RegisterSuccessActivity. Finally it sets
 * result code 2 and leaves through onBackPressed.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.User;
import com.norvevio.norvevio.ui.account.RegisterActivity;
import com.norvevio.norvevio.ui.account.RegisterSuccessActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class RegisterSuccessRunnable implements Runnable {
    final RegisterActivity activity;
    private final User user;

    public RegisterSuccessRunnable(RegisterActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void run() {
        RegisterActivity.getProgressDialog(activity).dismiss();

        RegisterActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(RegisterActivity.getCountdownTask(activity));

        RegisterActivity.getAq(activity).id(R.id.sendverifycodelayout).enabled(true);
        RegisterActivity.getAq(activity).id(R.id.registermobile).enabled(true);
        RegisterActivity.getAq(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);

        // Saved before the broadcast and the next screen start, so the stored login is already in
        // place for both.
        SharedPreferencesUtil.saveLoginInfo(activity.mContext, user);
        activity.sendBroadcast(new Intent("com.norvevio.norvevio.REGISTER_SUCCESSED"));

        activity.startActivity(new Intent(activity, RegisterSuccessActivity.class));
        // Set before onBackPressed so result code 2 is in place when the activity is left.
        activity.setResult(2);
        activity.onBackPressed();
    }
}
