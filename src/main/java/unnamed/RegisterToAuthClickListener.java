/*
 * Click handler on the target-auth alert that dismisses it, opens AuthActivity with the
 * from-setting extra set to 0, and finishes registration.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterToAuthClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterToAuthClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.getTargetAuthAlert(activity).dismiss();
        activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING", 0));
        // finish runs after startActivity, so the register screen is not left on the back stack
        // beneath the auth screen.
        activity.finish();
    }
}
