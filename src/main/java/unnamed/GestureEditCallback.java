/*
 * Handles gestures drawn while setting a new gesture password, in an enter-then-confirm flow. An
 * input that fails the activity's validity check shows the minimum-length tip and clears the
 * drawing. The first valid input is stored as the first gesture, and the user is asked to draw it
 * again. A matching second input saves the gesture as the password, turns the lock on, sets
 * RESULT_OK and leaves the screen. A mismatch shows an error tip with a shake and resets the
 * input. The check callbacks do nothing in this mode.
 */
package unnamed;

import android.app.Activity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.gesturelock.GestureDrawline;
import com.norvevio.norvevio.gesturelock.GestureEditActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class GestureEditCallback implements GestureDrawline.GestureCallBack {
    final GestureEditActivity activity;

    public GestureEditCallback(GestureEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureCodeInput(String inputCode) {
        if (!GestureEditActivity.isValidGesture(this.activity, inputCode)) {
            GestureEditActivity.getTipView(this.activity).setText(this.activity.getString(R.string.gustrue_leastfor));
            GestureEditActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
            GestureEditActivity.getGestureView(this.activity).clearDrawlineState(0L);
        } else {
            if (GestureEditActivity.isFirstInput(this.activity)) {
                GestureEditActivity.setFirstGesture(this.activity, inputCode);
                GestureEditActivity.setConfirmGesture(this.activity, GestureEditActivity.getFirstGesture(this.activity));
                GestureEditActivity.getGestureView(this.activity).clearDrawlineState(0L);
                GestureEditActivity.getTipView(this.activity).setText(this.activity.getString(R.string.canvas_again));
                GestureEditActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gestrue_yellow_line));
            } else {
                // The second input is compared with the stored first gesture by exact string
                // equality.
                if (inputCode.equals(GestureEditActivity.getFirstGesture(this.activity))) {
                    Toast.makeText(this.activity, this.activity.getString(R.string.gesture_setting_success), Toast.LENGTH_SHORT).show();
                    GestureEditActivity.getGestureView(this.activity).clearDrawlineState(0L);

                    // The password and the lock flag are saved before setResult and onBackPressed,
                    // so by the time the screen closes with RESULT_OK the preferences already hold
                    // the new gesture.
                    SharedPreferencesUtil.saveGesturePassword(this.activity, GestureEditActivity.getFirstGesture(this.activity));
                    SharedPreferencesUtil.saveIsLocked(this.activity, true);

                    this.activity.setResult(Activity.RESULT_OK);

                    this.activity.onBackPressed();
                } else {
                    GestureEditActivity.getTipView(this.activity).setText(this.activity.getString(R.string.gustrue_not_same));
                    GestureEditActivity.getTipView(this.activity).setTextColor(this.activity.getResources().getColor(R.color.gustrue_error_tip));
                    Animation shakeAnimation = AnimationUtils.loadAnimation(this.activity, R.anim.shake);
                    GestureEditActivity.getTipView(this.activity).startAnimation(shakeAnimation);

                    GestureEditActivity.getGestureView(this.activity).clearDrawlineState(1300L);

                    GestureEditActivity.getGestureView(this.activity).clearDrawlines();

                    GestureEditActivity.resetInput(this.activity);

                    // Returning here skips the setInputEnabled(false) call below, so input is not
                    // disabled after a mismatch.
                    return;
                }
            }

            // This is reached after a valid first input or a successful confirmation, and both
            // paths disable further input here.
            GestureEditActivity.setInputEnabled(this.activity, false);
        }
    }

    @Override
    public void checkedSuccess() {

    }

    @Override
    public void checkedFail(String s) {

    }
}
