/*
 * Handles a click on the hint dialog: it dismisses the dialog, then opens the authentication
 * screen with the from-setting extra set to 0.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.account.AuthActivity;

public class DialogAuthClickListener implements View.OnClickListener {
    final MainActivity activity;

	public DialogAuthClickListener(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void onClick(View v) {
		// The dialog is dismissed before the new activity starts.
		MainActivity.getHintDialog(activity).dismiss();
		activity.startActivity(new Intent(activity, AuthActivity.class).putExtra("com.norvevio.norvevio.ui.account.AuthActivity.EXTRA_FROM_SETTING", 0));
	}

}
