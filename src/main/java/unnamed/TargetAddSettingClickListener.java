/*
 * Click handler that closes TargetSureAddActivity's alert dialog and then opens SettingActivity.
 * It uses the same getAlertDialog as TargetAddAuthClickListener, so either choice closes that one
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddSettingClickListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetAddSettingClickListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }
}
