/*
 * Hands the pay content from the stored GetLianLianResult to a new MobileSecurePayer, together
 * with the activity's pay handler. It logs the boolean the call returns, then re-enables the
 * ensure_add button and dismisses the progress dialog.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.GetLianLianResult;
import com.norvevio.norvevio.lianlianpay.MobileSecurePayer;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.Log;

/**
 * Starts the LianLian payment with the received pay content.
 */
public class SureJoinPayRunnable implements java.lang.Runnable {

    final HBSureJoinActivity activity;

    public SureJoinPayRunnable(HBSureJoinActivity hBSureJoinActivity, GetLianLianResult result) {
        this.activity = hBSureJoinActivity;
        this.payResult = result;
    }

    private final GetLianLianResult payResult;

    @Override
    public void run() {
        Log.v("连连支付参数成功", "content=" + payResult.getContent());
        // The values 1 and false are passed to pay as they are. The boolean result is only logged,
        // so the button and dialog are reset whether it is true or false.
        boolean result = new MobileSecurePayer().pay(payResult.getContent(),
                activity.getPayHandler(activity), 1, activity, false);
        Log.i(HBSureJoinActivity.class.getSimpleName(), String.valueOf(result));


        activity.getQuery(activity).id(R.id.ensure_add).enabled(true);
        activity.getProgressDialog(activity).dismiss();
        
    }

}
