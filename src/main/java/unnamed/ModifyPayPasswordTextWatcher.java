/*
 * Calls updateConfirmButton on the modify pay password screen after every edit, keeping the
 * confirm button in step with the fields.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.ModifyPayPasswordActivity;

/**
 * Refreshes the modify pay password screen state when the input changes.
 */
public class ModifyPayPasswordTextWatcher implements TextWatcher {

    final ModifyPayPasswordActivity activity;

    public ModifyPayPasswordTextWatcher(ModifyPayPasswordActivity modifyPayPasswordActivity) {
        this.activity = modifyPayPasswordActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only afterTextChanged acts, so the button is recomputed once per edit from the finished
        // text rather than mid-change.
        activity.updateConfirmButton(activity);
    }
}
