/*
 * Spinner callback that stores the chosen City on the card screen and re-evaluates the submit
 * button. SubmitPayBankTask later reads that city's province and city ids.
 */
package unnamed;

import com.norvevio.norvevio.entity.City;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.views.HBDoubleSpinner;

public class CardCitySelectListener implements HBDoubleSpinner.OnSelectCityClickListener {

    final CardActivity activity;
    public CardCitySelectListener(CardActivity cardActivity) {
        activity=cardActivity;
    }

    @Override
    public void onSelectCityClick(City city) {
        activity.setCity(activity, city);
        // The refresh follows the store, so the button sees the new city.
        activity.refreshSubmitButton(activity);
    }
}
