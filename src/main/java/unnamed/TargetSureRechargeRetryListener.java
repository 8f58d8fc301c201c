/*
 * Click listener with the same steps as TargetSureRechargeListener: it dismisses the alert dialog
 * and starts HBRechargeActivity with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetSureRechargeRetryListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetSureRechargeRetryListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, HBRechargeActivity.class));
    }
}
