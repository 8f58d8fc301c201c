/*
 * Click listener that dismisses the alert dialog of TargetSureAddActivity and then starts
 * HBRechargeActivity with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetSureRechargeListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetSureRechargeListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, HBRechargeActivity.class));
    }
}
