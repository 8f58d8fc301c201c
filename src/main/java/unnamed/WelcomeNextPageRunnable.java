/*
 * Leaves the welcome screen once the update check has produced an UpdateEntity, passing it on in
 * an extra. The user goes to gesture verification only when a gesture password is saved, the lock
 * flag is on and a user id is stored; otherwise they go straight to MainActivity. The welcome
 * activity finishes in both cases.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.FirstWelcomeActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class WelcomeNextPageRunnable implements Runnable {
    final FirstWelcomeActivity activity;
    private final UpdateEntity updateEntity;

    public WelcomeNextPageRunnable(FirstWelcomeActivity welcomeActivity, UpdateEntity updateEntity) {
        activity = welcomeActivity;
        this.updateEntity = updateEntity;
    }

    public void run() {
        // Any one missing condition is enough to skip the lock screen. For example, with no stored
        // user id the user goes to MainActivity even when a gesture is saved.
        if (TextUtils.isEmpty(SharedPreferencesUtil.getGesturePassWord(activity.mContext))
                || !SharedPreferencesUtil.isLocked(activity.mContext)
                || TextUtils.isEmpty(SharedPreferencesUtil.getUserId(activity.mContext))) {
            activity.startActivityWithAnim(new Intent(activity, MainActivity.class)
                    .putExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY", this.updateEntity));
        } else {
            activity.startActivityWithAnim(new Intent(activity, GestureVerifyActivity.class)
                    .putExtra("com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true)
                    .putExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY", this.updateEntity));
        }
        // Finishing right after starting the next screen keeps Back from returning to the welcome
        // pages.
        activity.finish();
    }
}
