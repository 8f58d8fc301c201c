/*
 * Reacts to the result of checking a drawn gesture. On success it clears the drawing and picks
 * where to go next, and in every success case the verify screen then finishes. On failure it
 * either shows the minimum-length tip or counts down the remaining retries. When the retries run
 * out it forces a new login. It then shakes the tip. Raw input events are ignored here.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.gesturelock.GestureDrawline;
import com.norvevio.norvevio.gesturelock.GestureEditActivity;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class GestureVerifyCallback implements GestureDrawline.GestureCallBack {
    final GestureVerifyActivity activity;

    public GestureVerifyCallback(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureCodeInput(String inputCode) {

    }

    @Override
    public void checkedSuccess() {
        GestureVerifyActivity.getGestureView(this.activity).clearDrawlineState(0L);

        // The from-main extra takes precedence, so the verify type is checked only when that extra
        // is absent.
        if (this.activity.getIntent().hasExtra("com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN")) {
            if (this.activity.getIntent().hasExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY")) {
                Intent intent = new Intent(this.activity, MainActivity.class);
                // Both extras are copied to the new intent only when the update entity extra is
                // present; otherwise MainActivity is started with no extras.
                intent.putExtra("com.norvevio.norvevio.gesturelock.GestureVerifyActivity.EXTRA_FROM_MAIN", true);
                intent.putExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY", this.activity.getIntent().getSerializableExtra("com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY"));
                this.activity.startActivityWithAnim(intent);
            } else {
                this.activity.startActivityWithAnim(new Intent(this.activity, MainActivity.class));
            }
        } else if (1 == GestureVerifyActivity.getVerifyType(this.activity)) {
            SharedPreferencesUtil.saveIsLocked(GestureVerifyActivity.getActivityContext(this.activity), false);
        } else if (2 == GestureVerifyActivity.getVerifyType(this.activity)) {
            this.activity.startActivityWithAnim(new Intent(this.activity, GestureEditActivity.class));
        }

        this.activity.finish();
    }

    @Override
    public void checkedFail(String inputCode) {
        // Inputs that are null, empty or shorter than 4 characters count as too short, and they do
        // not use up a retry.
        if (TextUtils.isEmpty(inputCode) || inputCode.length() < 4) {
            GestureVerifyActivity.getTipView(this.activity).setText(this.activity.getString(R.string.gustrue_leastfor));
            GestureVerifyActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
            GestureVerifyActivity.getGestureView(this.activity).clearDrawlineState(0L);
        } else {
            GestureVerifyActivity.getGestureView(this.activity).clearDrawlines();
            GestureVerifyActivity.getGestureView(this.activity).clearDrawlineState(1300L);

            // Each real mismatch lowers the count by one. For example, with 3 left a wrong gesture
            // leaves 2. With 1 left it reaches 0, which clears the login state and calls login.
            GestureVerifyActivity.setRetryCount(this.activity, GestureVerifyActivity.getRetryCount(this.activity) - 1);

            if (GestureVerifyActivity.getRetryCount(this.activity) <= 0) {
                GestureVerifyActivity.clearLoginState(this.activity);

                this.activity.login();
            }

            // The tip is updated even after login has been called, so at zero it shows 0
            // remaining.
            GestureVerifyActivity.getTipView(this.activity).setText(String.format(this.activity.getString(R.string.gustrue_password_error), String.valueOf(GestureVerifyActivity.getRetryCount(this.activity))));
            GestureVerifyActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));

        }

        GestureVerifyActivity.getTipView(this.activity).setVisibility(View.VISIBLE);
        Animation shakeAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.shake);

        GestureVerifyActivity.getTipView(this.activity).startAnimation(shakeAnimation);
    }
}
