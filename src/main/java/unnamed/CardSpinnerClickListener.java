/*
 * Spinner click callback that takes focus off the card number field, but only when isBound reports
 * true.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.views.HBDoubleSpinner;

public class CardSpinnerClickListener implements HBDoubleSpinner.OnDSClickListener {

    final CardActivity activity;
    public CardSpinnerClickListener(CardActivity cardActivity) {

        activity=cardActivity;
    }

    @Override
    public void onDSClick(View view) {
        if(activity.isBound(activity)){
            activity.getCardNumberEdit(activity).clearFocus();
        }
    }
}
