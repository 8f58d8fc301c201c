/*
 * Copies the watched field's full text into the register activity's phone value after every edit.
 * It then calls updateRegisterButton.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.RegisterActivity;

public class RegisterAccountWatcher implements TextWatcher {
    final RegisterActivity activity;

    public RegisterAccountWatcher(RegisterActivity registeractivity) {
        activity = registeractivity;
    }

    public void afterTextChanged(Editable editable) {
        RegisterActivity.setPhone(activity, editable.toString());
        RegisterActivity.updateRegisterButton(activity);
    }

    /**
     * Only the finished text is used, so the earlier two callbacks are left empty.
     */
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k) {
    }

    public void onTextChanged(CharSequence charsequence, int i, int j, int k) {
    }
}
