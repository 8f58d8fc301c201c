/*
 * Background task that loads one page of deals for DealFragmentActivity. It builds a GetDealList
 * request from the page, the activity's page size, the stored user id and the deal type. The
 * wallet's result goes to activity.success along with loadMode, and then the activity's page index
 * is moved. A WalletException is handed to sendFail instead, and the page index is left unchanged.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.deal.DealsSet;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class DealFetchTask extends BackgroundExecutor.Task {

    final DealFragmentActivity activity;   //Parent activity

    private final int page;
    private final DealsSet.GetDealList.DealType dealType;
    /**
     * Picks how the page index moves after success: 0 resets it, 1 increments it, and any other
     * value leaves it.
     */
    private final int loadMode;

    public DealFetchTask(final DealFragmentActivity activity, final String id, final int what, final String name, final int page, final DealsSet.GetDealList.DealType dealType, final int loadMode) {
        super(id, what, name);
        this.activity = activity;
        this.page = page;
        this.dealType = dealType;
        this.loadMode = loadMode;
    }
    @Override
    public void execute() {
        try {
            // The page index changes only after success returns, so an exception from the request
            // or from success skips the update.
            activity.success(Wallet.getInstance(activity).getDealList(new DealsSet.GetDealList(String.valueOf(page), DealFragmentActivity.getPageSize(activity), SharedPreferencesUtil.getUserId(activity), String.valueOf(dealType))), loadMode);
            // Example: mode 0 sets the index to 2 whatever page was fetched; mode 1 turns an index
            // of 3 into 4.
            switch (loadMode){
                case 0:
                    DealFragmentActivity.setPageIndex(activity, 2);
                    break;
                case 1:
                    DealFragmentActivity.setPageIndex(activity, DealFragmentActivity.getPageIndex(activity) + 1);
                    break;

            }
        } catch (WalletException e) {
            // The WalletException's Result is forwarded to sendFail, and no page-index update
            // happens on this path.
            activity.sendFail(e.getResult());
        }
    }


}
