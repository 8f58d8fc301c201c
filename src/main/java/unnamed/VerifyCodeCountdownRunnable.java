/*
 * One tick of the resend countdown. It shows the remaining seconds, then either reposts itself a
 * second later with the counter lowered, or at zero stops and re-enables the send area and the
 * mobile field.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.utils.Log;

public class VerifyCodeCountdownRunnable implements Runnable {

    @Override
    public void run() {
        Log.d("BindingMobileActivity", "mRefreshRunnable run : ");
        // The label is set before the decrement, so from a start of 60 it runs from 60s down to 0s
        // over 61 ticks.
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).text(BindingMobileActivity.getCountdown(activity) + "s");
        BindingMobileActivity.getQuery(activity).id(R.id.progressbar).visibility(View.GONE);
        // At zero the label changes to the resend text, replacing "0s", and no further tick is
        // posted.
        if (BindingMobileActivity.getCountdown(activity) == 0) {
            BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).getView().removeCallbacks(BindingMobileActivity.getCountdownRunnable(activity));
            BindingMobileActivity.getQuery(activity).id(R.id.sendverifycodelayout).enabled(true);
            BindingMobileActivity.getQuery(activity).id(R.id.registermobile).enabled(true);
            BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        } else {
            BindingMobileActivity.setCountdown(activity, BindingMobileActivity.getCountdown(activity) - 1);
            // Posted on the same view the failure path clears, so a single removeCallbacks there
            // ends the chain.
            BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).getView().postDelayed(BindingMobileActivity.getCountdownRunnable(activity), 1000L);
        }
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
    }

    public VerifyCodeCountdownRunnable(BindingMobileActivity bindingmobileactivity) {
         activity = bindingmobileactivity;
    }
    
    final BindingMobileActivity activity;
}
