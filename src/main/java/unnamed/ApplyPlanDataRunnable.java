/*
 * Delivers one loaded plan-category result to the financial fragment. It stops the pull-to-refresh
 * spinner, stores the whole result on the fragment, then hands each sub-list to the fragment's
 * matching banner, news or plan binder. Because it updates views, it must run on the main thread.
 */
package unnamed;

import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList;
import com.norvevio.norvevio.ui.HBFinancialFragment;

public class ApplyPlanDataRunnable implements Runnable {
    final HBFinancialFragment fragment;
    /**
     * Result spread over the fragment in run; each of its list getters is read once, in the order
     * the sections are bound.
     */
    private final QueryResultPlanCategoryList list;

    public ApplyPlanDataRunnable(HBFinancialFragment fragment, QueryResultPlanCategoryList queryResultPlanCategoryList) {
        this.fragment = fragment;
        this.list = queryResultPlanCategoryList;
    }

    public void run() {
        HBFinancialFragment.getRefreshScrollView(fragment).onRefreshComplete();
        // The whole result is stored before any section binder runs.
        HBFinancialFragment.setPlanCategoryList(fragment, list);
        HBFinancialFragment.callSetBanners(fragment, this.list.getBannerList());
        HBFinancialFragment.callSetNewsList(fragment, this.list.getNewsList());
        HBFinancialFragment.callBindNewerPlan(fragment, this.list.getNewComerList());
        HBFinancialFragment.callBindFinancePlan(fragment, this.list.getFinanceList());
        HBFinancialFragment.callBindCrowdFundPlan(fragment, this.list.getCrowdFundList());
        HBFinancialFragment.callBindStockPlan(fragment, this.list.getStockList());
        HBFinancialFragment.callBindInsurePlan(fragment, this.list.getInsureList());
    }
}
