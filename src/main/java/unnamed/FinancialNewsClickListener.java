/*
 * Opens the news item currently shown by the financial fragment in the in-app web view, building
 * the detail address from that item's news id. The item is picked by the fragment's news index, so
 * that index must lie within the news list.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList;
import com.norvevio.norvevio.ui.HBFinancialFragment;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class FinancialNewsClickListener implements View.OnClickListener {
    final HBFinancialFragment fragment;

    public FinancialNewsClickListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        // The tap is skipped when there is no list, the list is empty, or the current item's id is
        // empty or "0". For example, an item whose id is "0" opens nothing.
        if (!(HBFinancialFragment.getNewsList(fragment) == null
                || HBFinancialFragment.getNewsList(fragment).size() <= 0
                || TextUtils.isEmpty(((QueryResultPlanCategoryList.NewsListBean) HBFinancialFragment.getNewsList(fragment).get(HBFinancialFragment.getNewsIndex(fragment))).getNews_id())
                || "0".equals(((QueryResultPlanCategoryList.NewsListBean) HBFinancialFragment.getNewsList(fragment).get(HBFinancialFragment.getNewsIndex(fragment))).getNews_id()))) {
            // The host must be a MainActivity for the cast below to succeed.
            Intent starIntent = new Intent(fragment.getActivity(), HBWebViewActivity.class);
            starIntent.putExtra("extra_url", "http://news.invest-app.example/news/news-detail.html?news_id="
                    + (((QueryResultPlanCategoryList.NewsListBean) HBFinancialFragment.getNewsList(fragment).get(HBFinancialFragment.getNewsIndex(fragment))).getNews_id()));
            ((MainActivity) fragment.getActivity()).startActivityWithAnim(starIntent);
        }
    }
}
