/*
 * Background task that submits the card binding. It gathers the user id, bank code, card number,
 * phone and the chosen city's province and city ids into a PayBankFirst request. The server Result
 * goes to handleBindResult, and a WalletException's Result goes to handleQueryResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class SubmitPayBankTask extends BackgroundExecutor.Task {

    final CardActivity activity;
    public SubmitPayBankTask(CardActivity activity, String failureMsg, int failureCode, String failureRescode) {
        super(failureMsg, failureCode, failureRescode);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // A city must already be chosen, through CardCitySelectListener, because getCity is
            // dereferenced twice here.
            Result result = Wallet.getInstance(activity.mContext).setPayBankFirst(new CardSet.PayBankFirst(SharedPreferencesUtil.getUserId(activity.mContext), activity.getBankCode(activity),activity.getCardNumber(activity),activity.getPhone(activity), activity.getCity(activity).getProvinceId(),activity.getCity(activity).getCityId()));
            // Every returned Result goes to the bind handler, whatever its rescode.
            // CardSubmitResultRunnable then checks for "00000".
            activity.handleBindResult(activity, result);
        } catch (WalletException e) {
            activity.handleQueryResult(activity, e.getResult());
        }
    }
}
