/*
 * Card number listener. On every change it stores the digits with spaces removed as the pending
 * number and shows them regrouped by FormatUtil. Empty input shows the default card label. After
 * each edit the submit button is re-evaluated.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.views.HBEditText;

public class CardNumberWatcher implements HBEditText.OnTextChangeListener {

    final CardActivity activity;
    public CardNumberWatcher(CardActivity cardActivity) {
        activity=cardActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!TextUtils.isEmpty(s)) {
            // Spaces are stripped before storing. For example, "6222 0212" is stored as
            // "62220212", and the stored form is what gets reformatted for display.
            activity.setPendingCardNumber(activity, s.toString().replace(" ", ""));
            ((TextView)activity.getView(R.id.tv_bank_number)).setText(FormatUtil.splitCardNoBySpace(activity.getPendingCardNumber(activity)));
        } else {
            ((TextView)activity.getView(R.id.tv_bank_number)).setText(R.string.label_default_card_no);
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public void afterTextChanged(Editable s) {
        // The refresh runs in afterTextChanged, so it sees the final text of the edit.
        activity.refreshSubmitButton(activity);
    }
}
