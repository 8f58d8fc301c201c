/*
 * Whenever the pay dialog is dismissed, this stops the verify-code countdown and returns the
 * controls to their starting state: the send button is enabled with the send-code label, and the
 * recharge button is enabled, so a new attempt can begin.
 */
package unnamed;

import android.content.DialogInterface;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class RechargeDialogDismissListener implements DialogInterface.OnDismissListener {
    final HBRechargeActivity activity;

    public RechargeDialogDismissListener(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        HBRechargeActivity.getRefreshHandler().removeCallbacks(HBRechargeActivity.getRefreshRunnable(activity));
        HBRechargeActivity.getPayDialog(activity).getmSendVerifyBtn().setEnabled(true);
        HBRechargeActivity.getPayDialog(activity).getmSendText().setText(R.string.sendverifycode);
        HBRechargeActivity.getAQuery(activity).id(R.id.btn_recharge).enabled(true);
    }
}
