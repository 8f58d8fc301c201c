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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DealAllFragment extends BaseSlideFragment<Deal> {

	private QuickAdapter<Deal> adapter5;
	private List<Deal> items;
	private WalletParamSet.FundFlowListParam fundParam;
	private static final String taskName = "DealAllFragment";
	/**
	 * The first page as a string. Both the reset click and the empty-page check parse it.
	 */
	private static final String startPage = "1";

	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "MM月";

	private OnLoadListener loadListener = new OnLoadListener() {

		@Override
		public void loadMore() {
			// pageindex must parse as an int, and fundParam must already exist, which holds after
			// the first fetchData.
			int pageIndex = Integer.valueOf(fundParam.pageindex);
			pageIndex++;
			fundParam._startpage = pageIndex;
			fetchData();
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Sets the start page back to the first page and reuses the existing param.
			fundParam._startpage = Integer.valueOf(startPage);
			fetchData();
		}
	};

	private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> adapterView, View view,
				int position, long id) {

		}
	};

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.hb_fragment_layout_assign, container,
				false);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
		bindLastItemListener();
		// Unlike the sibling fragments, this one also fetches straight away on creation, not only
		// through refreshView.
		fetchData();
	}

	private void initListView() {
		adapter5 = new QuickAdapter<Deal>(mContext, R.layout.hb_item_deals_view) {
			@Override
			protected void convert(BaseAdapterHelper helper, Deal item) {
				helper.setText(R.id.tv_deal_title,
						item.getTradedesp() + item.getWayname());
				helper.setText(R.id.tv_crreated_at, item.getTradetime());
				double tradeamt = item.getTradeamt();
				// Always two decimals. For example, 12.5 shows as 12.50 and 3 shows as 3.00.
				String tradeamt2= new DecimalFormat("0.00").format(tradeamt);
				helper.setText(R.id.tv_trade,
						tradeamt2 + "元");
				helper.setText(R.id.tv_balance,
						"余额: " + item.getAmnet() + "元");
			}
		};
		setAdapter(adapter5);
		items = new ArrayList<Deal>();
	}

	/**
	 * 检查数据加载情况
	 */
	@Override
	public void refreshView() {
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
		// Created once, on first fetch, with the user id read then. Later fetches reuse it.
		if (fundParam == null) {
			fundParam = new WalletParamSet.FundFlowListParam(
					SharedPreferencesUtil.getUserId(this.mContext), "", "1",
					"10");
		}
		super.fetchData(taskName);
	}

	public void fetchSuccess(final QueryResult<Deal> result) {
		getParentActivity().ui(new Runnable() {
			@Override
			public void run() {
				if (result.total > 0) {
					if (result.TotalPages <= Integer.valueOf(fundParam.pageindex)) {
						setRefreshable(false);
					} else {
						setRefreshable(true);
					}
					items = result.list;
					// Reverses result.list in place before appending. A page [a, b, c] shows as c,
					// b, a, while pages still append in the order they were fetched.
					Collections.reverse(items);
					addItems(items);
					showDataView();
				} else {
					// An empty page after startPage only ends paging. An empty first page shows
					// the no-data view.
					if (Integer.valueOf(fundParam.pageindex) > Integer
							.valueOf(startPage)) {
						setRefreshable(false);
					} else {
						showDataNullView(true);
					}
				}
			}
		});
	}

	public void fetchFailed(final Result result) {
		getParentActivity().ui(new Runnable() {
			public void run() {
				// A null items, before initListView, or a null Result shows the network error
				// view.
				if (items == null || result == null) {
					showNetworkErrorView(true);
					return;
				}
				// 正常关闭下拉刷新以及上拉刷新
				setRefreshable(false);
				// 判断错误码，是否掉线
				try {
					// A true result means faile() handled the code. Exceptions from this check are
					// swallowed.
					if (result.faile(mContext)) {
					} else {
						setToast(result.getContent());
					}
				} catch (Exception e) {
				}
			}
		});
	}

	@Override
	public void setDataNullView(View view) {
		ImageView iv_null = (ImageView) view.findViewById(R.id.iv_null_icon);
		iv_null.setImageResource(R.drawable.the_message_list_no_data);
		TextView tv_null = (TextView) view.findViewById(R.id.tv_hint_title);
		tv_null.setText(R.string.label_deal_all_hint_title);
	}

	@Override
	public void fetchTask() {
		try {
			QueryResult<Deal> result = Wallet.getInstance(mContext)
					.GetFundFlowList(fundParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
