/*
 * Shows the logged-in user's Assign entries queried with status 3, following the same fetch path
 * as the status-4 assigned list. It also overrides resetData to return the fragment to its
 * first-load state. onActivityCreated creates the adapter and items list and binds the load and
 * retry listeners. refreshView fetches only while items is empty. fetchTask performs the blocking
 * Wallet query and posts the outcome through the parent activity's ui method, wrapped in a success
 * or failure task. The static getters give those helper classes access to the private list,
 * adapter and parameters.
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

import unnamed.AssigningAdapter;
import unnamed.AssigningFailTask;
import unnamed.AssigningItemClickListener;
import unnamed.AssigningLoadListener;
import unnamed.AssigningQueryResultTask;
import unnamed.AssigningRetryClickListener;

/**
 * 根据当前登录用户，获取购买的套餐信息
 */
public class AssigningFragment extends BaseSlideFragment<Assign> {

	private QuickAdapter<Assign> adapter4;
	private List<Assign> items;
	private HBPlanAssignParamSet.GetOrderListParam orderParam;

	private OnLoadListener loadListener = new AssigningLoadListener(this);

	private View.OnClickListener clickListener = new AssigningRetryClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new AssigningItemClickListener(this);

	/**
	 * These static accessors give the listener and task classes in the unnamed package access to
	 * private state that they read and update.
	 */
	public static List<Assign> getItems(AssigningFragment fragment) {
		return fragment.items;
	}

	public static QuickAdapter<Assign> getAdapter(AssigningFragment fragment) {
		return fragment.adapter4;
	}

	public static HBPlanAssignParamSet.GetOrderListParam getOrderParam(AssigningFragment fragment) {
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
		adapter4 = new AssigningAdapter(this, mContext, R.layout.hb_item_assign_view);

		setAdapter(adapter4);
		items = new ArrayList<Assign>();
		setDividerHeight(R.dimen.hb_unify_divider_height);
	}

	/**
	 * 检查数据加载情况
	 */
	@Override
	public void refreshView() {
		// The list stays non-null after initListView. An empty list is the only trigger for a
		// load, and resetData empties it on purpose so that the next refresh fetches again.
		if (items != null && items.size() == 0) {
			fetchData();
		}
	}

	@Override
	public void resetData() {
		// Both the backing list and the adapter are cleared so that the next refreshView sees size
		// 0 and what is on screen matches it. Setting orderParam to null makes fetchData rebuild
		// it from page "1" and reread the user id. The footer, refreshability and data view are
		// restored after the base reset so that paging can start again.
		super.resetData();
		items.clear();
		adapter4.clear();
		orderParam = null;
		addFootView();
		setRefreshable(true);
		showDataView();
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
	}

	public void fetchData() {
		// The parameters are built lazily. After resetData they are rebuilt, so a new fetch always
		// starts from page "1" with a page size of "10" and status 3.
		if (orderParam == null) {
			orderParam = new HBPlanAssignParamSet.GetOrderListParam(
					SharedPreferencesUtil.getUserId(this.mContext),
					3, "1", "10");
		}
		super.fetchData("TASK_ASSIGNABLE");
	}

	public void fetchSuccess(final QueryResult<Assign> result) {
		getParentActivity().ui(new AssigningQueryResultTask(this, result));
	}

	public void fetchFailed(final Result result) {
		getParentActivity().ui(new AssigningFailTask(this, result));
	}

	@Override
	public void setDataNullView(View view) {
		ImageView iv_null = (ImageView) view.findViewById(R.id.iv_null_icon);
		iv_null.setImageResource(R.drawable.the_message_list_no_data);
		TextView tv_null = (TextView) view.findViewById(R.id.tv_hint_title);
		tv_null.setText(R.string.label_assigning_hint_title);
	}

	@Override
	public void fetchTask() {
		// Only WalletException is handled. Its Result is routed to fetchFailed, and any other
		// exception escapes this method.
		try {
			QueryResult<Assign> result = Wallet.getInstance(mContext)
					.getOrderListByStatus(orderParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
