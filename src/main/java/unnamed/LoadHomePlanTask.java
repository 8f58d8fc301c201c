/*
 * Background task that fetches the home-page plan categories from the Wallet API using a freshly
 * built GetPlanCategoryParam and hands them to the financial fragment. On WalletException, it
 * passes the failure's Result to the fragment's result handler instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.HBFinancialFragment;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class LoadHomePlanTask extends BackgroundExecutor.Task {
    final HBFinancialFragment fragment;

    /**
     * The tag, delay and debug flag go straight to BackgroundExecutor.Task.
     */
    public LoadHomePlanTask(HBFinancialFragment fragment, String testTag, int delay, String debugFlag) {
        super(testTag, delay, debugFlag);
        this.fragment = fragment;
    }

    public void execute() {
        try {
            HBFinancialFragment.callShowPlanCategory(fragment, Wallet.getInstance(fragment.mContext).getHomePagePlan(new PlansSet.GetPlanCategoryParam()));
        } catch (WalletException e2) {
            HBFinancialFragment.callHandleResult(fragment, e2.getResult());
        }
    }
}
