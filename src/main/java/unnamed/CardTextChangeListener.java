package unnamed;

import android.text.Editable;

import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.views.HBEditText;

/**
 * Text listener that only re-checks the submit button after each edit. The other two callbacks are
 * empty.
 */
public class CardTextChangeListener implements HBEditText.OnTextChangeListener {

    final CardActivity activity;

    public CardTextChangeListener(CardActivity cardActivity) {
        activity=cardActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.refreshSubmitButton(activity);

    }
}
