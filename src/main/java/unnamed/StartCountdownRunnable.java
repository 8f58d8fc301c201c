/*
 * Starts the resend countdown: sets the counter to 60 and posts the tick runnable on the send view
 * for 1000 ms later, which begins the once-a-second chain.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;

public class StartCountdownRunnable implements Runnable {

    @Override
    public void run() {
        BindingMobileActivity.setCountdown(activity, 60);
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).getView().postDelayed(BindingMobileActivity.getCountdownRunnable(activity), 1000L);
    }

    public StartCountdownRunnable(BindingMobileActivity bindingmobileactivity) {
        activity = bindingmobileactivity;
    }
    
    final BindingMobileActivity activity;
}
