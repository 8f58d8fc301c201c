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
 * Lists assign orders requested with status value 4, ten per page. AssigningFragment uses the same
 * layout and row binding but passes 3.
 */
public class AssignedFragment extends BaseSlideFragment<Assign> {

	private QuickAdapter<Assign> adapter3;
	private List<Assign> items;
	private HBPlanAssignParamSet.GetOrderListParam orderParam;

	private OnLoadListener loadListener = new OnLoadListener() {

		@Override
		public void loadMore() {
			// pageindex is kept as a decimal string. It must parse as an int, or Integer.valueOf
			// throws NumberFormatException. orderParam is only non-null after the first fetchData
			// call.
			int pageIndex = Integer.valueOf(orderParam.pageindex);
			pageIndex++;
			orderParam.pageindex = String.valueOf(pageIndex);
			fetchData();
		}
	};

	private View.OnClickListener clickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Reloads from the first page. The existing param object is kept and only its page
			// index changes.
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
		adapter3 = new QuickAdapter<Assign>(mContext,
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
				// The card number follows a fixed mask prefix. AssigningFragment prints it with no
				// prefix.
				helper.setText(R.id.tv_bank_card_no,
						"银行卡：********" + item.getBankno());
			}
		};

		setAdapter(adapter3);
		items = new ArrayList<Assign>();
		setDividerHeight(R.dimen.hb_unify_divider_height);
	}

	/**
	 * 检查数据加载情况
	 */
	@Override
	public void refreshView() {
		// Fetches only while the list is empty, so refreshing after a successful load sends no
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
		// Built once, on the first fetch, with the user id read at that moment. Later fetches
		// reuse it, so the page index carries over between calls.
		if (orderParam == null) {
			orderParam = new HBPlanAssignParamSet.GetOrderListParam(
					SharedPreferencesUtil.getUserId(this.mContext),
					4, "1", "10");
		}
		super.fetchData("TASK_ASSIGNABLE");
	}

	public void fetchSuccess(final QueryResult<Assign> result) {
		getParentActivity().ui(new Runnable() {
			@Override
			public void run() {
				// Paging stops once the current page reaches TotalPages. For example, with
				// TotalPages 3, page 3 disables loading and page 2 keeps it on.
				if (result.total > 0) {
					// 设置套餐信息数据
					if (result.TotalPages <= Integer.valueOf(orderParam.pageindex)) {
						setRefreshable(false);
					} else {
						setRefreshable(true);
					}
					// From here on, items refers only to this page's list.
					items = result.list;
					addItems(items);
					showDataView();
				} else {
					// An empty page after the first only ends paging. Only an empty first page
					// shows the no-data view.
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
				// items is null until initListView runs. That case, or a null Result, shows the
				// network error view instead.
				if (items == null || result == null) {
					showNetworkErrorView(true);
					return;
				}
				// 正常关闭下拉刷新以及上拉刷新
				setRefreshable(false);
				// 判断错误码，是否掉线
				try {
					// A true return means faile() already handled the code, so no toast is shown.
					// Any exception thrown here is swallowed.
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
		tv_null.setText(R.string.label_assigned_hint_title);
	}

	@Override
	public void fetchTask() {
		// A WalletException carries the Result handed to fetchFailed. Other exceptions are not
		// caught here.
		try {
			QueryResult<Assign> result = Wallet.getInstance(mContext)
					.getOrderListByStatus(orderParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}
}
