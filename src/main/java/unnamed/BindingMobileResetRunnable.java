/*
 * When run, asks the binding screen to request its binding status again through its UI-side
 * helper.
 */
package unnamed;

import com.norvevio.norvevio.ui.account.BindingMobileActivity;

public class BindingMobileResetRunnable implements Runnable {

    @Override
    public void run() {
        BindingMobileActivity.requestBindingStatusFromUi(activity);
    }

    public BindingMobileResetRunnable(BindingMobileActivity bindingmobileactivity) {
    	activity = bindingmobileactivity;
    }
    
    final BindingMobileActivity activity;
}
