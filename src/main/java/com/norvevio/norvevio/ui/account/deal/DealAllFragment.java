/*
 * Lists the logged-in user's fund-flow records (Deal) page by page, using a query whose type
 * argument is an empty string. Unlike the other list fragments, it starts loading as soon as
 * onActivityCreated has built the adapter and bound the load, retry and item-click listeners.
 * refreshView repeats the fetch only while items is empty. fetchTask calls GetFundFlowList on the
 * Wallet instance and wraps the QueryResult or failure Result in a task posted via the parent
 * activity's ui method. Static getters expose the list, adapter and parameters to those helper
 * tasks.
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

import unnamed.DealAllAdapter;
import unnamed.DealAllFailTask;
import unnamed.DealAllItemClickListener;
import unnamed.DealAllLoadListener;
import unnamed.DealAllQueryResultTask;
import unnamed.DealAllRetryClickListener;

public class DealAllFragment extends BaseSlideFragment<Deal> {

	private QuickAdapter<Deal> adapter5;
	private List<Deal> items;
	private WalletParamSet.FundFlowListParam fundParam;
	/**
	 * This name is passed to the base fetchData and identifies this fragment's load task. The
	 * income list uses a different name.
	 */
	private static final String taskName = "DealAllFragment";

	/**
	 * These are public date patterns: a slash-separated year/month/day, a dash-separated
	 * year-month-day, and a two-digit month followed by the 月 character.
	 */
	public static final String SOURCE_FORMAT = "yyyy/MM/dd";
	public static final String TARGET_FORMAT = "yyyy-MM-dd";
	public static final String TARGET_FORMAT_TWO = "MM月";

	private OnLoadListener loadListener = new DealAllLoadListener(this);

	private View.OnClickListener clickListener = new DealAllRetryClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new DealAllItemClickListener(this);

	/**
	 * These static accessors let the adapter, listener and task classes in the unnamed package
	 * reach this fragment's private fields.
	 */
	public static List<Deal> getItems(DealAllFragment fragment) {
		return fragment.items;
	}

	public static QuickAdapter<Deal> getAdapter(DealAllFragment fragment) {
		return fragment.adapter5;
	}

	public static WalletParamSet.FundFlowListParam getFundParam(DealAllFragment fragment) {
		return fragment.fundParam;
	}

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
		// Unlike DealIncomeFragment, this fragment loads right away. initListView must run before
		// this point because fetchData and the result tasks rely on items and the adapter
		// existing.
		fetchData();
	}

	private void initListView() {
		adapter5 = new DealAllAdapter(this, mContext, R.layout.hb_item_deals_view);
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
		// Item clicks are bound on the list view itself, separately from the load-more and retry
		// listeners registered with the base class.
		getListView().setOnItemClickListener(itemClickListener);
	}

	public void fetchData() {
		// The parameters are built on the first fetch and reused afterwards, with page "1", page
		// size "10" and an empty type string.
		if (fundParam == null) {
			fundParam = new WalletParamSet.FundFlowListParam(
					SharedPreferencesUtil.getUserId(this.mContext), "", "1",
					"10");
		}
		super.fetchData(taskName);
	}

	public void fetchSuccess(final QueryResult<Deal> result) {
		getParentActivity().ui(new DealAllQueryResultTask(this, result));
	}

	public void fetchFailed(final Result result) {
		getParentActivity().ui(new DealAllFailTask(this, result));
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
		// A WalletException becomes a failure Result for fetchFailed. Any other exception is not
		// caught here.
		try {
			QueryResult<Deal> result = Wallet.getInstance(mContext)
					.GetFundFlowList(fundParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
