/*
 * Click handler that starts ModifyPayPasswordActivity. Unlike the other dialog listeners here, it
 * dismisses no dialog first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashModifyPasswordClickListener implements View.OnClickListener {

    final ApplyCashActivity activity;

    public ApplyCashModifyPasswordClickListener(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity,ModifyPayPasswordActivity.class);
        activity.startActivity(intent);
    }
}
