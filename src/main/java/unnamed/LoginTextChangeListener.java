/*
 * Calls updateLoginButton after every change in the HBEditText it is attached to, so the login
 * screen re-evaluates its state from the current input.
 */
package unnamed;

import android.text.Editable;

import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.views.HBEditText;

/**
 * Refreshes the login screen state when the input changes.
 */
public class LoginTextChangeListener implements HBEditText.OnTextChangeListener {

    final LoginActivity activity;

    public LoginTextChangeListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts. The other two callbacks are empty, so the update runs once
        // per edit, after the text is final.
        activity.updateLoginButton(activity);
    }

}
