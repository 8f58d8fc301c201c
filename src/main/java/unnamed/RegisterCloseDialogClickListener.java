/*
 * Click handler that dismisses the register screen's hint alert dialog and finishes
 * RegisterActivity without going to AuthActivity.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterCloseDialogClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    public RegisterCloseDialogClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.getHintAlertDialog(activity).dismiss();
        activity.finish();
    }
}
