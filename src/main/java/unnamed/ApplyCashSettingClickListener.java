/*
 * Click handler that closes the activity's alert dialog and then starts SettingActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashSettingClickListener implements View.OnClickListener {

    final ApplyCashActivity activity;

    public ApplyCashSettingClickListener(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }

    @Override
    public void onClick(View v) {
        activity.getAlertDialog(activity).dismiss();
        Intent intent=new Intent(activity,SettingActivity.class);
        activity.startActivity(intent);
    }
}
