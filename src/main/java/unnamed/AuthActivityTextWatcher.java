/*
 * Text listener for the auth form that recomputes the submit button state after every edit; the
 * before and during callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.AuthActivity;

public class AuthActivityTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        // Runs once per edit, after the Editable already holds the new text, so the refresh sees
        // the current input.
        AuthActivity.refreshSubmitButton(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before,
            int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public AuthActivityTextWatcher(AuthActivity adminactivity) {
        activity = adminactivity;
    }

    final AuthActivity activity;
}
