/*
 * Background task that asks the Wallet API for an app update, sending this build's version_name
 * string and the Android OS type, and passes the answer to FirstWelcomeActivity.onUpdateChecked.
 * When the request throws WalletException, it shows the failure message and still moves on: to
 * gesture verification when a gesture password is saved, the lock is on and a user id is stored,
 * otherwise to MainActivity. It then closes the welcome screen.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class UpdateCheckTask extends BackgroundExecutor.Task {
    final FirstWelcomeActivity activity;

    public UpdateCheckTask(FirstWelcomeActivity welcomeActivity, String testTag, int delay, String debugFlag) {
        super(testTag, delay, debugFlag);
        activity = welcomeActivity;
    }

    public void execute() {
        try {
            FirstWelcomeActivity.onUpdateChecked(activity, Wallet.getInstance(activity.mContext).getUpdate(
                    new UtilParamSet.UpdateParam(activity.getString(R.string.version_name),
                            String.valueOf(UtilParamSet.UpdateParam.OSType.android))));
        } catch (WalletException e2) {
            activity.fail(e2.getResult().getMsg(activity.mContext));
            // All three conditions must hold for the lock screen; for example, a saved gesture
            // with the lock switched off goes to MainActivity. Unlike WelcomeNextPageRunnable, no
            // update entity is attached here, since none was received.
            if (!(TextUtils.isEmpty(SharedPreferencesUtil.getGesturePassWord(activity.mContext))
                    || !SharedPreferencesUtil.isLocked(activity.mContext)
                    || TextUtils.isEmpty(SharedPreferencesUtil.getUserId(activity.mContext)))) {
                activity.startActivityWithAnim(new Intent(activity, GestureVerifyActivity.class)
                        .putExtra("com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true));
            } else {
                activity.startActivityWithAnim(new Intent(activity, MainActivity.class));
            }
            // Closes the welcome screen after the next screen has been started, on the main thread
            // as the success path does.
            activity.ui(new Runnable() {
                @Override
                public void run() {
                    activity.onBackPressed();
                }
            });
        }
    }
}
