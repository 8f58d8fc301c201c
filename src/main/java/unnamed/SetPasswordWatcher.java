/*
 * After each edit of a watched field, asks the set-password screen to refresh its submit button.
 * The text itself is neither read nor stored here.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.SetPasswordActivity;

public class SetPasswordWatcher implements TextWatcher {

    final SetPasswordActivity activity;

    public void afterTextChanged(Editable editable) {
        SetPasswordActivity.refreshSubmitButton(activity);
    }

    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public SetPasswordWatcher(SetPasswordActivity setpasswordactivity) {
        activity = setpasswordactivity;
    }
}
