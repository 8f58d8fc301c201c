/*
 * After a password change, opens ModifyPwdSuccessActivity and then closes the modify password
 * screen through onBackPressed.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.account.ModifyPasswordActivity;
import com.norvevio.norvevio.ui.account.ModifyPwdSuccessActivity;

/**
 * Opens the success screen after the password was changed.
 */
public class ModifyPasswordSuccessRunnable implements java.lang.Runnable {

    final ModifyPasswordActivity activity;

    public ModifyPasswordSuccessRunnable(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void run() {
        // The success screen is started before onBackPressed, so it is launched while this
        // activity is still open.
        activity.startActivityWithAnim(new Intent(activity, ModifyPwdSuccessActivity.class));
        activity.onBackPressed();
    }

}
