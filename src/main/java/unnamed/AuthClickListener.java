/*
 * Handles a click on the hint dialog: it dismisses the dialog, then opens the authentication
 * screen with the from-setting extra set to 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.account.AuthActivity;

public class AuthClickListener implements View.OnClickListener {
    final MainActivity activity;
	public AuthClickListener(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void onClick(View v) {
		// The dialog is dismissed first, so it is already closed when the new screen starts.
		MainActivity.getHintDialog(activity).dismiss();
		activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING", 0));		
	}

}
