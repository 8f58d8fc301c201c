/*
 * Runnable that loads the province and city list into the card screen's spinner. It closes the
 * progress dialog first. A missing list shows the banks error toast instead.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.card.QueryResultProvinceAndCity;
import com.norvevio.norvevio.ui.card.CardActivity;

public class CardBankListRunnable implements Runnable {
    private final QueryResultProvinceAndCity city;
    final CardActivity activity;
    public CardBankListRunnable(final CardActivity activity, QueryResultProvinceAndCity city) {
        this.activity = activity;
        this.city = city;
    }

    @Override
    public void run() {
        activity.getProgressDialog(activity).dismiss();
        // Only the list is checked. An empty list still reaches setDatas.
        if (city.getList() != null) {
            activity.getCitySpinner(activity).setDatas(city.getList());
        } else {
            activity.fail(R.string.toast_get_banks_error);
        }
    }
}
