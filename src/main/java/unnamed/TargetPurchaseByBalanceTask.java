/*
 * Buys into the activity's selected target with the account balance, on a background task. It
 * reads the saved user id, the entered amount, and the item's scattered-loan and plan ids, then
 * sends them through the Wallet singleton. The order result goes to onOrderResult, and a
 * WalletException's result goes to onLoadResult.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.ui.target.TargetSureAddActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class TargetPurchaseByBalanceTask extends BackgroundExecutor.Task {
    final TargetSureAddActivity activity;

    public TargetPurchaseByBalanceTask(TargetSureAddActivity activity, String tag, int priority, String uid) {
        super(tag, priority, uid);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // The fourth argument is always the fixed string "1". getTargetItem must be set before
            // the task runs, because both of its ids are read here.
            final OrderResult orderEntity = Wallet.getInstance(
                    activity.mContext).purchaseByBalance(
                    new PlansSet.PurchaseByBalanceParam(SharedPreferencesUtil
                            .getUserId(activity.mContext), TargetSureAddActivity.getMoneyCount(activity),
                            TargetSureAddActivity.getTargetItem(activity).getScatteredLoanId(), "1",
                            TargetSureAddActivity.getTargetItem(activity).getPlanId()));
            TargetSureAddActivity.onOrderResult(activity, orderEntity);
        } catch (final WalletException e) {
            TargetSureAddActivity.onLoadResult(activity, e.getResult());
        }
    }
}
