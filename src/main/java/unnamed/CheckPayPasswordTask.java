/*
 * Background task that checks the pay password typed on the recharge screen against the wallet and
 * passes the outcome back to the recharge activity.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

class CheckPayPasswordTask extends BackgroundExecutor.Task {
  CheckPayPasswordTask(PayPasswordConfirmListener payPasswordConfirmListener, String id, int delay, String serial) {
    // id, delay and serial go unchanged to the BackgroundExecutor.Task superclass.
    super(id, delay, serial);
    owner=payPasswordConfirmListener;
  }

  @Override
  public void execute() {

    try {
      // The user id comes from shared preferences and the password is read from
      // owner.passwordInput when the task runs, so the listener must set that field before
      // queuing; a normal return goes to showCheckPayPwd.
      HBRechargeActivity.showCheckPayPwd(owner.activity,
              Wallet.getInstance(owner.activity.mContext).
                      checkPayPwd(new PlansSet.CheckPayPwdParam(SharedPreferencesUtil.getUserId(owner.activity.mContext), owner.passwordInput.getText().toString())));


    } catch (WalletException e) {

      // A WalletException carries its own Result, which goes to onAccountResult instead of the
      // success path.
      HBRechargeActivity.onAccountResult(owner.activity, e.getResult());

    }

  }

  /**
   * The PayPasswordConfirmListener that created this task supplies both the activity and the input
   * field.
   */
  final PayPasswordConfirmListener owner;
}
