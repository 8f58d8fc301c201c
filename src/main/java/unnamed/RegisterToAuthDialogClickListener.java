/*
 * Click handler on the hint alert dialog that dismisses it, starts AuthActivity with the
 * from-setting extra set to 0, and finishes RegisterActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterToAuthDialogClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterToAuthDialogClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.getHintAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING", 0));
        // Called only after the auth screen is started, so the register screen does not stay on
        // the back stack under it.
        activity.finish();
    }
}
