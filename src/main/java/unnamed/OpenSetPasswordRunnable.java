/*
 * Moves from password recovery to SetPasswordActivity. run closes the progress dialog, then starts
 * the new activity with the password type and the trimmed mobile number as extras. It then plays
 * the slide-in animation.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;
import com.norvevio.norvevio.ui.account.SetPasswordActivity;

public class OpenSetPasswordRunnable implements Runnable {

	final ForgetPasswordActivity activity;

	public OpenSetPasswordRunnable(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	public void run() {
		ForgetPasswordActivity.getProgressDialog(activity).dismiss();

		Intent intent = new Intent(this.activity, SetPasswordActivity.class);
		intent.putExtra("set_pwd_type", ForgetPasswordActivity.getPwdType(activity));
		intent.putExtra("userName", ForgetPasswordActivity.getQuery(activity).id(R.id.registermobile).getText().toString().trim());
		// The password type also serves as the request code, so the result returned to this
		// activity carries the type as its request code.
		this.activity.startActivityForResult(intent, ForgetPasswordActivity.getPwdType(activity));
		this.activity.animFromRight();
	}
}
