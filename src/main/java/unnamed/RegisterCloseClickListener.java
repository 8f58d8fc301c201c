/*
 * Click handler that dismisses the register screen's target-auth alert and then finishes
 * RegisterActivity without opening verification.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterCloseClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterCloseClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.getTargetAuthAlert(activity).dismiss();
        activity.finish();
    }
}
