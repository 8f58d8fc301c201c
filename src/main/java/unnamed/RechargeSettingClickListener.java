/*
 * Click handler that dismisses the activity's alert dialog and then opens SettingActivity. The
 * recharge screen is not finished, so it stays underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.ui.account.SettingActivity;

public class RechargeSettingClickListener implements View.OnClickListener {
    final HBRechargeActivity activity;

    public RechargeSettingClickListener(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HBRechargeActivity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
