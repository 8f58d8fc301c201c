/*
 * Moves the phone-change flow to binding: it cancels queued countdown runs, dismisses the progress
 * dialog and opens BindingMobileActivity for a result with request code 10.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.ui.account.ModifyPhoneActivity;

public class ModifyPhoneToBindingRunnable implements Runnable {
    final ModifyPhoneActivity activity;

    public ModifyPhoneToBindingRunnable(ModifyPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Cleared before leaving, so no queued countdown run stays pending while the other screen
        // is open.
        ModifyPhoneActivity.getAq(activity).id(R.id.sendverifycode).getView().removeCallbacks(ModifyPhoneActivity.getCountdownTask(activity));
        ModifyPhoneActivity.getProgressDialog(activity).dismiss();

        activity.intentForResult(BindingMobileActivity.class, 10);
    }
}
