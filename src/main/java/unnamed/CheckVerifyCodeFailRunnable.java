/*
 * UI-thread failure path for verify-code checks: closes the binding screen's progress dialog, then
 * shows the Result's message resolved against the activity context.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;

public class CheckVerifyCodeFailRunnable implements Runnable {

    @Override
    public void run() {
        BindingMobileActivity.getProgressDialog(activity).dismiss();
        activity.fail(result.getMsg(activity.mContext));
    }

    public CheckVerifyCodeFailRunnable(BindingMobileActivity bindingmobileactivity, Result result1) {
    	
        activity = bindingmobileactivity;
        result = result1;
    }

    final BindingMobileActivity activity;
    private final Result result;
}
