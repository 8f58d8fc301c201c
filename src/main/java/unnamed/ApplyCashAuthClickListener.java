/*
 * Click handler that closes the activity's alert dialog and then starts AuthActivity from the
 * cash-application screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashAuthClickListener implements View.OnClickListener {

    final ApplyCashActivity activity;

    public ApplyCashAuthClickListener(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the new activity starts, so it is not left showing on the
        // screen underneath.
        activity.getAlertDialog(activity).dismiss();
        Intent intent=new Intent(activity,AuthActivity.class);
        activity.startActivity(intent);
    }
}
