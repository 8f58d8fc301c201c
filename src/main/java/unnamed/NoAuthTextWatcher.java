/*
 * Re-checks the identity screen's submit button after every text edit; the other two TextWatcher
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.account.NoAuthActivity;

public class NoAuthTextWatcher implements TextWatcher {
    final NoAuthActivity activity;

    public NoAuthTextWatcher(NoAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        NoAuthActivity.updateSubmitButton(activity);
    }
}
