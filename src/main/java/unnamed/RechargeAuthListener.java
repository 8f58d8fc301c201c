/*
 * Click listener that dismisses the recharge screen's alert dialog and then opens AuthActivity, so
 * the dialog is no longer showing when the user comes back to the recharge screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class RechargeAuthListener implements View.OnClickListener {
  public RechargeAuthListener(final HBRechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    HBRechargeActivity.getAlertDialog(activity).dismiss();
    activity.startActivity(new Intent(activity, AuthActivity.class));
  }

  final HBRechargeActivity activity;
}
