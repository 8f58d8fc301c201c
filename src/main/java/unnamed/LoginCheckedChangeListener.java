/*
 * Switches the password field's type each time the show-password check box changes state.
 */
package unnamed;

import android.widget.CompoundButton;

import com.norvevio.norvevio.ui.account.LoginActivity;

/**
 * Switches the password field between visible (type 2) and hidden (type 0).
 */
public class LoginCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final LoginActivity activity;

    public LoginCheckedChangeListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches fetch the field anew from the activity, so this listener keeps no
        // reference of its own to it. The values 2 and 0 are handed to setType as they are.
        if (isChecked) {
            activity.getPasswordEditText(activity).setType(2);
        } else {
            activity.getPasswordEditText(activity).setType(0);
        }
    }

}
