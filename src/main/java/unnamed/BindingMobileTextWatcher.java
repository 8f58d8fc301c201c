/*
 * Text listener for the binding form that recomputes the next button's state after every edit; the
 * before and during callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.BindingMobileActivity;

public class BindingMobileTextWatcher implements TextWatcher {

    @Override
    public void afterTextChanged(Editable s) {
        // Fires after the Editable holds the new text, so the refresh judges the current input.
        BindingMobileActivity.refreshNextButton(activity);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before,
            int count) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public BindingMobileTextWatcher(BindingMobileActivity bindingmobileactivity) {
        activity = bindingmobileactivity;
    }
    
    final BindingMobileActivity activity;
}
