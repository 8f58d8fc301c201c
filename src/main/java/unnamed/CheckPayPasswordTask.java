package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

class CheckPayPasswordTask extends BackgroundExecutor.Task {
  CheckPayPasswordTask(PayPasswordConfirmListener payPasswordConfirmListener, String str, int i, String str1) {
    super(str, i, str1);
    owner=payPasswordConfirmListener;
  }

  @Override
  public void execute() {

    try {
      HBRechargeActivity.showCheckPayPwd((HBRechargeActivity) owner.activity,
              Wallet.getInstance(((HBRechargeActivity) owner.activity).mContext).
                      checkPayPwd(new PlansSet.CheckPayPwdParam(SharedPreferencesUtil.getUserId(((HBRechargeActivity) owner.activity).mContext), owner.passwordInput.getText().toString())));


    } catch (WalletException e) {

      HBRechargeActivity.onAccountResult((HBRechargeActivity) owner.activity, e.getResult());

    }

  }

  final PayPasswordConfirmListener owner;
}
