/*
 * Click listener for TargetSureAddActivity that dismisses the alert dialog returned by
 * getAlertDialog, then starts AuthActivity with no extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetSureAuthListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetSureAuthListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
