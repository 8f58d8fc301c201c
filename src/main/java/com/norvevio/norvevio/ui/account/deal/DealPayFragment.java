/*
 * Shows the signed-in user's outgoing fund-flow records as a list inside the shared slide-fragment
 * base. onActivityCreated installs the adapter and then the load, retry and item-click listeners.
 * refreshView starts a fetch only while the list is empty, and fetchData builds the request
 * parameters once before handing off to the base class. fetchTask calls the wallet service
 * synchronously and passes either the query result or the WalletException's Result to the parent
 * activity's ui method, wrapped in a task object. Static getters expose the list, adapter and
 * parameters to code that holds a fragment reference.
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

import unnamed.DealPayLoadListener;
import unnamed.DealPayRetryClickListener;
import unnamed.DealPayItemClickListener;
import unnamed.DealPayAdapter;
import unnamed.DealPayResultTask;
import unnamed.DealPayFailTask;

public class DealPayFragment extends BaseSlideFragment<Deal> {

	private static final String TAG = "DealPayFragment";

	/**
	 * Year-month-day patterns in SimpleDateFormat syntax, one dash-separated and one
	 * slash-separated; TARGET_FORMAT_TWO renders only the month number followed by 月.
	 */
	public static final String TARGET_FORMAT = "yyyy-MM-dd";

	public static final String SOURCE_FORMAT = "yyyy/MM/dd";

	public static final String TARGET_FORMAT_TWO = "MM月";

    /**
     * Stays null until initListView creates it, and refreshView checks for that null before
     * fetching.
     */
    private List<Deal> deals;

	private QuickAdapter<Deal> adapter7;

	private WalletParamSet.FundFlowListParam fundFlowParam;

	private OnLoadListener onLoadListener = new DealPayLoadListener(this);

	private android.view.View.OnClickListener clickLoadListener = new DealPayRetryClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new DealPayItemClickListener(this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
		bindLastItemListener();
	}

	private void initListView() {
		adapter7 = new DealPayAdapter(this, mContext, R.layout.hb_item_deals_view);
		setAdapter(adapter7);
		deals = new ArrayList<Deal>();
	}

	public static List<Deal> getDeals(DealPayFragment fragment) {
		return fragment.deals;
	}

	public static QuickAdapter<Deal> getAdapter7(DealPayFragment fragment) {
		return fragment.adapter7;
	}

	public static WalletParamSet.FundFlowListParam getFundFlowParam(DealPayFragment fragment) {
		return fragment.fundFlowParam;
	}

	@Override
	public void refreshView() {
		// deals is null before onActivityCreated, so an early refreshView does nothing. After
		// that, only an empty list triggers a fetch, so a tab that already has rows keeps them.
		if (deals != null && deals.size() == 0) {
			fetchData();
		}
	}

	private void bindLastItemListener() {
		setOnLoadListener(onLoadListener);
		setOnClickLoadListener(clickLoadListener);
		getListView().setOnItemClickListener(itemClickListener);
	}

	public void fetchData() {
		// The parameters are built only on the first fetch, from the stored user ID, the outgoing
		// deal type and fixed string arguments. Later fetches reuse the same object, which
		// getFundFlowParam also exposes.
		if (fundFlowParam == null) {
			fundFlowParam = new WalletParamSet.FundFlowListParam(SharedPreferencesUtil.getUserId(mContext),
					String.valueOf(WalletParamSet.FundFlowListParam.DealType.out), "1", "10");
		}
		super.fetchData(TAG);
	}

	public void fetchSuccess(QueryResult<Deal> results) {
		// Rendering does not happen here; the result is wrapped in a task and passed to the parent
		// activity's ui method.
		getParentActivity().ui(new DealPayResultTask(this, results));
	}

	public void fetchFailed(Result results) {
		getParentActivity().ui(new DealPayFailTask(this, results));
	}

	@Override
	public void setDataNullView(View view) {
		// Expects the empty-state view to contain iv_null_icon and tv_hint_title; a missing id
		// would give a null view here.
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_null_icon);
		imageView.setImageResource(R.drawable.the_message_list_no_data);
		TextView hintTextView = (TextView) view.findViewById(R.id.tv_hint_title);
		hintTextView.setText(R.string.label_deal_pay_hint_title);
	}

	@Override
	public void fetchTask() {
		try {
			// Synchronous call. A WalletException sends its Result to fetchFailed instead of
			// fetchSuccess; other exceptions are not caught here.
			QueryResult<Deal> queryResult = Wallet.getInstance(mContext).GetFundFlowList(fundFlowParam);
			fetchSuccess(queryResult);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The view is inflated with attachToRoot false because the fragment framework adds the
		// returned view to the container itself.
		View rootView = inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
		return rootView;
	}

}
