/*
 * Click listener that dismisses the recharge screen's alert dialog and then opens CardActivity, so
 * the dialog is no longer showing when the user comes back to the recharge screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.card.CardActivity;

public class RechargeCardListener implements View.OnClickListener {
  public RechargeCardListener(final HBRechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View paramView) {
    HBRechargeActivity.getAlertDialog(activity).dismiss();
    activity.startActivity(new Intent(activity, CardActivity.class));

  }

  final HBRechargeActivity activity;
}
