/*
 * Click listener that clears the login state and then calls login on the verify activity, the same
 * pair of steps run when gesture retries run out.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;

public class GestureVerifyLoginListener implements View.OnClickListener {
    final GestureVerifyActivity activity;

    public GestureVerifyLoginListener(GestureVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GestureVerifyActivity.clearLoginState(this.activity);

        this.activity.login();
    }
}
