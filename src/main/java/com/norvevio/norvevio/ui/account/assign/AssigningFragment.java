package com.norvevio.norvevio.ui.account.assign;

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
import com.norvevio.norvevio.api.assign.HBPlanAssignParamSet;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据当前登录用户，获取购买的套餐信息
 */
public class AssigningFragment extends BaseSlideFragment<Assign> {

	private QuickAdapter<Assign> adapter4;
	private List<Assign> items;
	private HBPlanAssignParamSet.GetOrderListParam orderParam;

	private OnLoadListener loadListener = new OnLoadListener() {

		@Override
		public void loadMore() {
			// pageindex must parse as an int. orderParam is non-null only after fetchData has run,
			// or after it runs again following resetData.
			int pageIndex = Integer.valueOf(orderParam.pageindex);
			pageIndex++;
			orderParam.pageindex = String.valueOf(pageIndex);
			fetchData();
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Restarts at page 1 and keeps the rest of the param.
			orderParam.pageindex = "1";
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
	}

	private void initListView() {
		adapter4 = new QuickAdapter<Assign>(mContext,
				R.layout.hb_item_assign_view) {
			@Override
			protected void convert(BaseAdapterHelper helper, Assign item) {
				helper.setText(R.id.tv_assign_title, item.getGoodsname());
				helper.setText(R.id.tv_assign_amount, "金额: "
						+ item.getPayallnet() + "元");
				helper.setText(R.id.tv_pay_method,
						"付款方式：" + item.getPaynet() + "元");
				helper.setText(R.id.tv_assign_plans,
						"期数：" + item.getApplyplanlist() + "期");
				helper.setText(R.id.tv_pay_total,
						"选期：" + item.getApplyplanlist() + "期");
				helper.setText(R.id.tv_profit,
						"赎回收益：" + item.getRedeincomeall() + "元");
				helper.setText(R.id.tv_capital,
						"赎回本金：" + item.getRedecapitalall() + "元");
				helper.setText(R.id.tv_bank_card_no,
						"银行卡：" + item.getBankno());
			}
		};

		setAdapter(adapter4);
		items = new ArrayList<Assign>();
		setDividerHeight(R.dimen.hb_unify_divider_height);
	}

	/**
	 * 检查数据加载情况
	 */
	@Override
	public void refreshView() {
		// Only an empty list triggers a fetch, so a loaded list is left as is.
		if (items != null && items.size() == 0) {
			fetchData();
		}
	}

	@Override
	public void resetData() {
		super.resetData();
		items.clear();
		adapter4.clear();
		orderParam = null;
		// Adds the footer back and turns refreshing on again, undoing a setRefreshable(false) left
		// by a last, empty or failed page.
		addFootView();
		setRefreshable(true);
		showDataView();
	}

	private void bindLastItemListener() {
		setOnLoadListener(loadListener);
		setOnClickLoadListener(clickListener);
	}

	public void fetchData() {
		if (orderParam == null) {
			// Status value 3 is what separates this list from AssignedFragment, which passes 4.
			orderParam = new HBPlanAssignParamSet.GetOrderListParam(
					SharedPreferencesUtil.getUserId(this.mContext),
					3, "1", "10");
		}
		super.fetchData("TASK_ASSIGNABLE");
	}

	public void fetchSuccess(final QueryResult<Assign> result) {
		getParentActivity().ui(new Runnable() {
			@Override
			public void run() {
				// Paging stops when pageindex is at or beyond TotalPages. For example, TotalPages
				// 2 on page 2 disables further loading.
				if (result.total > 0) {
					// 设置套餐信息数据
					if (result.TotalPages <= Integer.valueOf(orderParam.pageindex)) {
						setRefreshable(false);
					} else {
						setRefreshable(true);
					}
					items = result.list;
					addItems(items);
					showDataView();
				} else {
					// An empty page past the first only ends paging. An empty first page shows the
					// no-data view.
					if (Integer.valueOf(orderParam.pageindex) > 1) {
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
					// When faile() returns true the error was handled there. Any exception from
					// this block is swallowed.
					if (result.faile(mContext)) {
						// 已处理错误码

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
		tv_null.setText(R.string.label_assigning_hint_title);
	}

	@Override
	public void fetchTask() {
		try {
			QueryResult<Assign> result = Wallet.getInstance(mContext)
					.getOrderListByStatus(orderParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
