/*
 * Click handler that opens ModifyPayPasswordActivity from TargetSureAddActivity. No extras are
 * passed, and no dialog is closed first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;

public class TargetAddPayPwdClickListener implements View.OnClickListener {
    final TargetSureAddActivity activity;

    public TargetAddPayPwdClickListener(TargetSureAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity,
                ModifyPayPasswordActivity.class));
    }
}
