/*
 * Click listener on the recharge screen that opens ModifyPayPasswordActivity; the recharge
 * activity is not finished, so it remains below the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;

public class ModifyPayPasswordListener implements View.OnClickListener {
  public ModifyPayPasswordListener(final HBRechargeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.startActivity(new Intent(activity, ModifyPayPasswordActivity.class));
  }

  final HBRechargeActivity activity;
}
