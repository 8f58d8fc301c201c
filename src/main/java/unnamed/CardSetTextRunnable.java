/*
 * Runnable that sets the given text on the card screen's bank name view.
 */
package unnamed;

import com.norvevio.norvevio.ui.card.CardActivity;

public class CardSetTextRunnable implements Runnable {
    final CardActivity activity;
    private final String text;

    public CardSetTextRunnable(CardActivity cardActivity, String text) {
        activity=cardActivity;
        this.text = text;
    }

    @Override
    public void run() {
        activity.getBankNameView(activity).setText(text);
    }
}
