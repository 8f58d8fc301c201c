/*
 * Lists the logged-in user's incoming fund-flow records (Deal). Its query uses the string form of
 * FundFlowListParam.DealType.in as the type. It differs from DealAllFragment mainly in its filter
 * and in that onActivityCreated does not fetch; loading begins only when refreshView finds items
 * empty. fetchData builds the parameters once and hands off to the base class under this
 * fragment's task name. fetchTask calls GetFundFlowList and wraps the QueryResult or failure
 * Result in a task passed to the parent activity's ui method. Static getters give those helper
 * tasks access to the private list, adapter and parameters.
 */
package com.norvevio.norvevio.ui.account.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.wallet.WalletParamSet;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.entity.Deal;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.DealIncomeAdapter;
import unnamed.DealIncomeItemClickListener;
import unnamed.DealIncomeLoadListener;
import unnamed.DealIncomeRetryClickListener;

import unnamed.DealIncomeResultTask;
import unnamed.DealIncomeFailTask;

public class DealIncomeFragment extends BaseSlideFragment<Deal> {

    private QuickAdapter<Deal> adapter6;
    private List<Deal> items;
    private WalletParamSet.FundFlowListParam fundParam;
    /**
     * This task name is passed to the base fetchData and is distinct from the one DealAllFragment
     * uses.
     */
    private static final String taskName = "DealIncomeFragment";


    /**
     * These are public date patterns: slash-separated year/month/day, dash-separated
     * year-month-day, and a two-digit month followed by 月.
     */
    public static final String SOURCE_FORMAT = "yyyy/MM/dd";
    public static final String TARGET_FORMAT = "yyyy-MM-dd";
    public static final String TARGET_FORMAT_TWO  = "MM月";


	private OnLoadListener loadListener = new DealIncomeLoadListener(this);

	private View.OnClickListener clickListener = new DealIncomeRetryClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new DealIncomeItemClickListener(this);

    /**
     * These static accessors let the helper classes in the unnamed package reach the private
     * parameters, adapter and list. The adapter and list getters return raw types.
     */
    public static WalletParamSet.FundFlowListParam getFundParam(DealIncomeFragment fragment) {
        return fragment.fundParam;
    }

    public static QuickAdapter getAdapter6(DealIncomeFragment fragment) {
        return fragment.adapter6;
    }

    public static List getItems(DealIncomeFragment fragment) {
        return fragment.items;
    }


    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // No fetch happens here. The first load waits for refreshView, which this fragment relies
        // on being called when the page is shown.
        initListView();
        bindLastItemListener();
    }

    private void initListView() {
		adapter6 = new DealIncomeAdapter(this, mContext, R.layout.hb_item_deals_view);

        setAdapter(adapter6);
        items = new ArrayList<Deal>();
    }

    /**
     * 检查数据加载情况
     */
    @Override
    public void refreshView() {
        // An empty list is the only condition that triggers a load, so a populated list is not
        // requested again. The null check guards against a call arriving before initListView.
        if (items != null && items.size() == 0) {
            fetchData();
        }
    }

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        // Item clicks are attached directly to the list view, while load-more and retry are
        // registered through the base class.
        getListView().setOnItemClickListener(itemClickListener);
    }

    public void fetchData() {
        if (fundParam == null) {
            // The type string is produced by String.valueOf on the enum constant. The parameters
            // are built on the first fetch with page "1" and page size "10" and reused afterwards.
            fundParam = new WalletParamSet.FundFlowListParam(SharedPreferencesUtil.getUserId(this.mContext),
                    String.valueOf(WalletParamSet.FundFlowListParam.DealType.in), "1", "10");
        }
        super.fetchData(taskName);
    }

    public void fetchSuccess(final QueryResult<Deal> result) {
		getParentActivity().ui(new DealIncomeResultTask(this, result));
    }

    public void fetchFailed(final Result result) {
		getParentActivity().ui(new DealIncomeFailTask(this, result));
    }

    @Override
    public void setDataNullView(View view) {
        ImageView iv_null = (ImageView) view.findViewById(R.id.iv_null_icon);
        iv_null.setImageResource(R.drawable.the_message_list_no_data);
        TextView tv_null = (TextView) view.findViewById(R.id.tv_hint_title);
        tv_null.setText(R.string.label_deal_income_hint_title);
    }

    @Override
    public void fetchTask() {
        // Only WalletException is turned into a failure Result. Other exceptions are left to
        // whoever runs fetchTask.
        try {
            QueryResult<Deal> result = Wallet.getInstance(mContext).GetFundFlowList(fundParam);
            fetchSuccess(result);
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }
    }
}
