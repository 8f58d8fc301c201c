/*
 * UI-thread failure path for sending a verification code. It restores the send control's label,
 * hides the spinner and stops any pending countdown tick. It then re-enables the send area and the
 * mobile field and shows the Result's message.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;

public class SendVerifyCodeFailRunnable implements Runnable {

    @Override
    public void run() {
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).text(R.string.repeat_validate_code);
        BindingMobileActivity.getQuery(activity).id(R.id.progressbar).visibility(View.GONE);
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).visibility(View.VISIBLE);
        // Removes the countdown tick from the same view it is posted on, so a queued tick cannot
        // overwrite the restored label.
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycode).getView().removeCallbacks(BindingMobileActivity.getCountdownRunnable(activity));
        BindingMobileActivity.getQuery(activity).id(R.id.sendverifycodelayout).enabled(true);
        BindingMobileActivity.getQuery(activity).id(R.id.registermobile).enabled(true);
        activity.fail(result.getMsg(activity.mContext));
    }

    public SendVerifyCodeFailRunnable(BindingMobileActivity bindingmobileactivity, Result result1) {
    	
        activity = bindingmobileactivity;
        result = result1;
    }
    
    final BindingMobileActivity activity;
    private final Result result;
}
