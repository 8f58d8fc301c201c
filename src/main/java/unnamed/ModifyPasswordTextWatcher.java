/*
 * Calls updateConfirmButton on the modify password screen after each text change, so the confirm
 * button follows the current input.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.ModifyPasswordActivity;

/**
 * Refreshes the modify password screen state when the input changes.
 */
public class ModifyPasswordTextWatcher implements TextWatcher {

    final ModifyPasswordActivity activity;

    public ModifyPasswordTextWatcher(ModifyPasswordActivity modifyPasswordActivity) {
        this.activity = modifyPasswordActivity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.updateConfirmButton(activity);
    }

    /**
     * The before-change and on-change callbacks are left empty. Only the callback after the edit
     * triggers an update.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
