/*
 * Click handler that closes the card screen's alert dialog and starts AuthActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.account.AuthActivity;
import com.norvevio.norvevio.ui.card.CardActivity;

public class CardAuthClickListener implements View.OnClickListener {

    final CardActivity activity;

    public CardAuthClickListener(CardActivity cardActivity) {
        activity=cardActivity;
    }

    @Override
    public void onClick(View v) {
        activity.getAlertDialog(activity).dismiss();
        activity.startActivity(new Intent(activity, AuthActivity.class));
    }
}
