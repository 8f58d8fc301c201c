/*
 * Connects the pay dialog's three actions to the recharge activity. Confirm stops the countdown
 * and submits the stored order id with the dialog's entered text. Cancel only dismisses the
 * dialog. Send-verify resets the count to 60 and asks the activity to resend the code.
 */
package unnamed;

import com.norvevio.norvevio.ui.HBTransPasswordDialog;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class PayPasswordDialogListener implements HBTransPasswordDialog.OnDialogClickListener {
    final HBRechargeActivity activity;

    public PayPasswordDialogListener(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        HBRechargeActivity.getRefreshHandler().removeCallbacks(HBRechargeActivity.getRefreshRunnable(activity));
        // This depends on the order result that OrderVerifyRunnable stored; the dialog's text is
        // passed as the last argument.
        activity.sureRechargeByZhiFuTong(SharedPreferencesUtil.getUserId(activity.mContext),
                HBRechargeActivity.getOrderResult(activity).getOrderId(), HBRechargeActivity.getPayDialog(activity).getEditText());
    }

    @Override
    public void onCancel() {
        HBRechargeActivity.getPayDialog(activity).dismiss();
    }

    @Override
    public void onSendVerify() {
        HBRechargeActivity.setTimerCount(activity, 60);
        HBRechargeActivity.resendVerifySMS(activity);
    }
}
