/*
 * Watches a text field on ForgetPasswordActivity and asks the activity to refresh its next button
 * after every edit. The before and during callbacks do nothing, so the refresh always sees the
 * final text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.ForgetPasswordActivity;

public class ForgetPasswordTextWatcher implements TextWatcher {

	final ForgetPasswordActivity activity;

	public ForgetPasswordTextWatcher(ForgetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onTextChanged(CharSequence cs, int start, int before, int count) {
	}

	public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
	}

	public void afterTextChanged(Editable editable) {
		ForgetPasswordActivity.refreshNextButton(activity);
	}

}
