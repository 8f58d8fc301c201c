/*
 * Runs after the pay password is changed. It opens ModifyPwdSuccessActivity through
 * startActivityWithAnim and then calls onBackPressed to leave the update screen.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.ui.account.ModifyPwdSuccessActivity;
import com.norvevio.norvevio.ui.account.UpdatePayPwdActivity;

public class ModifyPayPwdSuccessRunnable implements Runnable {

    final UpdatePayPwdActivity activity;

    public void run() {
        activity.startActivityWithAnim(new Intent(activity, ModifyPwdSuccessActivity.class));
        activity.onBackPressed();
    }

    public ModifyPayPwdSuccessRunnable(UpdatePayPwdActivity updatepaypwdactivity) {
        activity = updatepaypwdactivity;
    }
}
