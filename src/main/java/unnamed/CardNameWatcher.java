/*
 * Refreshes CardActivity's submit button after every change to the watched text; the other two
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.ui.card.CardActivity;

public class CardNameWatcher implements TextWatcher {
    final CardActivity activity;

    public CardNameWatcher(CardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Also runs for programmatic setText, not just for typing.
        CardActivity.refreshSubmitButton(activity);
    }
}
