/*
 * Shows a paged list of Assign entries for the logged-in user, loaded with an order-list query
 * whose status argument is 4. onActivityCreated builds the adapter and an empty items list, then
 * binds the load-more and retry listeners. refreshView starts a fetch only while items is empty.
 * fetchData builds the query parameters once and hands off to the base class under a task name.
 * fetchTask makes the blocking Wallet call and wraps either the QueryResult or the failure Result
 * in a task passed to the parent activity's ui method.
 */
package com.norvevio.norvevio.ui.account.assign;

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
import com.norvevio.norvevio.api.assign.HBPlanAssignParamSet;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.AssignedAdapter;
import unnamed.AssignedFailTask;
import unnamed.AssignedItemClickListener;
import unnamed.AssignedLoadListener;
import unnamed.AssignedQueryResultTask;
import unnamed.AssignedRetryClickListener;

public class AssignedFragment extends BaseSlideFragment<Assign> {

	private QuickAdapter<Assign> adapter3;
	private List<Assign> items;
	private HBPlanAssignParamSet.GetOrderListParam orderParam;

	private OnLoadListener loadListener = new AssignedLoadListener(this);

	private View.OnClickListener clickListener = new AssignedRetryClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new AssignedItemClickListener(this);

	/**
	 * These static accessors let the listener and task classes in the unnamed package reach this
	 * fragment's private list, adapter and parameters.
	 */
	public static List<Assign> getItems(AssignedFragment fragment) {
		return fragment.items;
	}

	public static QuickAdapter<Assign> getAdapter(AssignedFragment fragment) {
		return fragment.adapter3;
	}

	public static HBPlanAssignParamSet.GetOrderListParam getOrderParam(AssignedFragment fragment) {
		return fragment.orderParam;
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
	}

	private void initListView() {
		adapter3 = new AssignedAdapter(this, mContext, R.layout.hb_item_assign_view);

		setAdapter(adapter3);
		items = new ArrayList<Assign>();
		setDividerHeight(R.dimen.hb_unify_divider_height);
	}

	/**
	 * 检查数据加载情况
	 */
	@Override
	public void refreshView() {
		// The null check covers a call that arrives before initListView has created the list. Once
		// the list holds any entry nothing is refetched, so returning to a populated tab sends no
		// request.
		if (items != null && items.size() == 0) {
			fetchData();
		}
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
	}

	public void fetchData() {
		// The parameters are built once and then reused, so the user id, status 4 and the page
		// strings "1" and "10" are fixed at the first fetch. Nothing in this class resets
		// orderParam, so any later paging has to work through the object returned by
		// getOrderParam.
		if (orderParam == null) {
			orderParam = new HBPlanAssignParamSet.GetOrderListParam(
					SharedPreferencesUtil.getUserId(this.mContext),
					4, "1", "10");
		}
		super.fetchData("TASK_ASSIGNABLE");
	}

	public void fetchSuccess(final QueryResult<Assign> result) {
		getParentActivity().ui(new AssignedQueryResultTask(this, result));
	}

	public void fetchFailed(final Result result) {
		getParentActivity().ui(new AssignedFailTask(this, result));
	}

	@Override
	public void setDataNullView(View view) {
		ImageView iv_null = (ImageView) view.findViewById(R.id.iv_null_icon);
		iv_null.setImageResource(R.drawable.the_message_list_no_data);
		TextView tv_null = (TextView) view.findViewById(R.id.tv_hint_title);
		tv_null.setText(R.string.label_assigned_hint_title);
	}

	@Override
	public void fetchTask() {
		// Only WalletException is caught, and its Result goes to fetchFailed. Any other exception
		// propagates to whoever invoked fetchTask.
		try {
			QueryResult<Assign> result = Wallet.getInstance(mContext)
					.getOrderListByStatus(orderParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
