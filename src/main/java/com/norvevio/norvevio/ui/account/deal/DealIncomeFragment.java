package com.norvevio.norvevio.ui.account.deal;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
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

import unnamed.DealIncomeResultTask;
import unnamed.DealIncomeFailTask;

/**
 * Fund flow list limited to DealType.in. The first load comes from refreshView rather than from
 * onActivityCreated.
 */
public class DealIncomeFragment extends BaseSlideFragment<Deal> {

    private QuickAdapter<Deal> adapter6;
    private List<Deal> items;
    private WalletParamSet.FundFlowListParam fundParam;
    private static final String taskName = "DealIncomeFragment";


    public static final String SOURCE_FORMAT = "yyyy/MM/dd";
    public static final String TARGET_FORMAT = "yyyy-MM-dd";
    public static final String TARGET_FORMAT_TWO  = "MM月";


    private OnLoadListener loadListener = new OnLoadListener() {

        @Override
        public void loadMore() {
            // pageindex must parse as an int, and fundParam must already exist from a previous
            // fetchData.
            int pageIndex = Integer.valueOf(fundParam.pageindex);
            pageIndex++;
            fundParam._startpage = pageIndex;
            fetchData();
        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Restarts at the first page and reuses the existing param.
            fundParam._startpage = Integer.valueOf("1");
            fetchData();
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        }
    };

    /**
     * Gives DealIncomeResultTask and DealIncomeFailTask access to private state. The returned list
     * and adapter are live references.
     */
    public static WalletParamSet.FundFlowListParam getFundParam(DealIncomeFragment fragment) {
        return fragment.fundParam;
    }

    public static QuickAdapter getQuickAdapter(DealIncomeFragment fragment) {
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
        initListView();
        bindLastItemListener();
    }

    private void initListView() {
        adapter6 = new QuickAdapter<Deal>(mContext,R.layout.hb_item_deals_view) {
            @Override
            protected void convert(BaseAdapterHelper helper, Deal item) {
                helper.setText(R.id.tv_deal_title,
                        item.getTradedesp() + item.getWayname());
                helper.setText(R.id.tv_crreated_at, item.getTradetime());
                // The raw double is concatenated, so 12.5 shows as 12.5元, unlike the two-decimal
                // format in DealAllFragment.
                helper.setText(R.id.tv_trade,
                        item.getTradeamt() + "元");
                helper.setText(R.id.tv_balance,
                        "余额: "+item.getAmnet() + "元");

            }
        };

        setAdapter(adapter6);
        items = new ArrayList<Deal>();
    }

    /**
     * 检查数据加载情况
     */
    @Override
    public void refreshView() {
        // Fetches only while nothing is loaded, so refreshing a filled list sends no request.
        if (items != null && items.size() == 0) {
            fetchData();
        }
    }

    private void bindLastItemListener() {
        setOnLoadListener(loadListener);
        setOnClickLoadListener(clickListener);
        getListView().setOnItemClickListener(itemClickListener);
    }

    public void fetchData() {
        if (fundParam == null) {
            fundParam = new WalletParamSet.FundFlowListParam(SharedPreferencesUtil.getUserId(this.mContext),
                    String.valueOf(WalletParamSet.FundFlowListParam.DealType.in), "1", "10");
        }
        super.fetchData(taskName);
    }

    public void fetchSuccess(final QueryResult<Deal> result) {
        // Result handling runs through ui() in DealIncomeResultTask. This class only hands over
        // the result.
        getParentActivity().ui(new DealIncomeResultTask(this,result));
    }

    public void fetchFailed(final Result result) {
        getParentActivity().ui(new DealIncomeFailTask(this,result));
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
        // A WalletException's Result goes to fetchFailed. Other exceptions are not caught here.
        try {
            QueryResult<Deal> result = Wallet.getInstance(mContext).GetFundFlowList(fundParam);
            fetchSuccess(result);
        } catch (WalletException e) {
            fetchFailed(e.getResult());
        }
    }
}
