/*
 * Click handler that closes TargetSureAddActivity's alert dialog and then opens AuthActivity with
 * the from-setting extra set to 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddAuthClickListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetAddAuthClickListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TargetSureAddActivity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, AuthActivity.class)
                .putExtra("com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING",
                        0));
    }
}
