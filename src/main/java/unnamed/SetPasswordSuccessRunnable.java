/*
 * Runs after a password has been set: it closes the progress dialog, opens the success screen with
 * the password type as "set_pwd_type", calls setPayValidate, and then leaves the screen.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.account.ModifyPwdSuccessActivity;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class SetPasswordSuccessRunnable implements Runnable {

    final SetPasswordActivity activity;

    public void run() {
        SetPasswordActivity.getProgressDialog(activity).dismiss();
        activity.startActivityWithAnim(new Intent(activity, ModifyPwdSuccessActivity.class).putExtra("set_pwd_type", SetPasswordActivity.getPwdType(activity)));
        SharedPreferencesUtil.setPayValidate(activity);
        // Result 100 has to be set before onBackPressed, which finishes the screen by default, or
        // the calling screen will not receive it.
        activity.setResult(100);
        activity.onBackPressed();
    }

    public SetPasswordSuccessRunnable(SetPasswordActivity setpasswordactivity) {
        activity = setpasswordactivity;
    }
}
