/*
 * Background task that fetches provinces and cities from Wallet and passes the result to
 * handleCityResult. A WalletException's Result goes to handleQueryResult, the same failure handler
 * the other card tasks use.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.card.QueryResultProvinceAndCity;
import com.norvevio.norvevio.ui.card.CardActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class LoadProvinceCityTask extends BackgroundExecutor.Task {

    final CardActivity activity;
    public LoadProvinceCityTask(CardActivity activity, String failureMsg, int failureCode, String failureRescode) {
        super(failureMsg, failureCode, failureRescode);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The activity's mContext is what Wallet.getInstance uses for this call.
            QueryResultProvinceAndCity result = Wallet.getInstance(activity.mContext).getProvinceAndCity();

            activity.handleCityResult(activity, result);
        } catch (WalletException e) {
            // Failures are reported through the activity, not rethrown from execute.
            activity.handleQueryResult(activity, e.getResult());
        }
    }
}
