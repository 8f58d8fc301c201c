/*
 * Runnable that applies a fetched ReturnBank to the card screen. It always stores the bank on the
 * activity. If the bank has a name, it closes the progress dialog and shows the name with a masked
 * card number. Otherwise it shows the unbound state and requests the bank list.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.FormatUtil;

public class CardBankInfoRunnable implements Runnable {

    final CardActivity activity;
    private final ReturnBank bank;

    public CardBankInfoRunnable(final CardActivity activity, ReturnBank bank) {
        this.activity = activity;
        this.bank = bank;
    }

    @Override
    public void run() {
        // The bank is stored even when it is null or has no name.
        activity.setReturnBank(activity, bank);
        if(bank!=null&&!TextUtils.isEmpty(bank.getBank_name())){
            activity.getProgressDialog(activity).dismiss();
            ((TextView)activity.getView(R.id.tv_bank_name)).setText(bank.getBank_name());

            // show the first four and last three digits, mask the rest
            int length = bank.getCard_number().length();
            // The card number must have at least 7 characters, or these substring calls throw.
            String start = bank.getCard_number().substring(0, 4);
            String end = bank.getCard_number().substring(length - 3, length);
            String middle = bank.getCard_number().substring(4, length - 3);
            for (int j = 0; j < middle.length(); j++) {
                // Asterisks are appended to the activity's textBuffer, one for each hidden digit.
                // Example: a 16-digit number hides 9 digits.
                activity.textBuffer.append("*");
            }
            // The masked string reuses the middle variable before FormatUtil splits it with
            // spaces.
            middle=start + activity.textBuffer + end;

            ((TextView)activity.getView(R.id.tv_bank_number)).setText(FormatUtil.splitCardNoBySpace(middle));
        }else{
            // This branch leaves the progress dialog showing.
            activity.showBankState(activity, false);
            activity.triggerBankList(activity);
        }
    }
}
