/*
 * List tab of orders that can be transferred, loaded through Wallet.getOrderListByStatus and shown
 * with AssignableAdapter. The adapter and an empty backing list are created in onActivityCreated
 * before the first refresh, and a fetch happens only while that list is empty. The request
 * parameter is built lazily and cleared by resetData, so a reset starts again from the initial
 * arguments. Tapping an item opens AssignConfirmActivity for a result through the host activity,
 * which resets the tabs when the result is OK.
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

import unnamed.AssignableAdapter;
import unnamed.AssignableFailTask;
import unnamed.AssignableItemClickListener;
import unnamed.AssignableLoadListener;
import unnamed.AssignableQueryResultTask;
import unnamed.AssignableRetryListener;

/**
 *
 * @category 可转让任务列表
 */
public class AssignableFragment extends BaseSlideFragment<Assign> {
	
	private QuickAdapter<Assign> adapter2;
	private List<Assign> assigns;
	private HBPlanAssignParamSet.GetOrderListParam orderListParam;

	private BaseSlideFragment.OnLoadListener loadListener = new AssignableLoadListener(this);
	private View.OnClickListener reloadClickListener = new AssignableRetryListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new AssignableItemClickListener(this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Must come before refreshView, because it creates the assigns list whose emptiness
		// decides whether to fetch.
		initListView();
		bindLastItemListener();
		refreshView();
	}

	private void initListView() {
		adapter2 = new AssignableAdapter(this, mContext, R.layout.hb_item_assign_view);
		setAdapter(adapter2);
		assigns = new ArrayList<Assign>();
		setDividerHeight(R.dimen.hb_unify_divider_height);
	}

	@Override
	public void refreshView() {
		// If items are already loaded this does nothing, so returning to the tab keeps the current
		// list. A null list also skips the fetch.
		if(assigns!=null&&assigns.size()==0){
			fetchData();
		}
	}
	
	@Override
	public void resetData() {
		super.resetData();
		assigns.clear();
		adapter2.clear();
		// Nulling the parameter makes the next fetchData rebuild it with the initial arguments.
		orderListParam = null;
		addFootView();
		setRefreshable(true);		
	}

	private void bindLastItemListener(){
		setOnLoadListener(loadListener);
		setOnClickLoadListener(reloadClickListener);
		getListView().setOnItemClickListener(itemClickListener);
	}
	
	public void fetchData() {
		if(orderListParam==null){
			// Built once and reused across fetches until resetData clears it.
			orderListParam = new HBPlanAssignParamSet.GetOrderListParam(SharedPreferencesUtil.getUserId(mContext),2,"1","10");
		}
		super.fetchData(AssignFragmentActivity.TASK_ASSIGNABLE);
	}

	public void fetchSuccess(QueryResult<Assign> result) {
	  	getParentActivity().ui(new AssignableQueryResultTask(this, result));
	}

	public void fetchFailed(Result result) {
		getParentActivity().ui(new AssignableFailTask(this, result));
	}
	
	@Override
	public void setDataNullView(View view) {
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_null_icon);
		imageView.setImageResource(R.drawable.the_message_list_no_data);
		TextView tv_hint_title = (TextView) view.findViewById(R.id.tv_hint_title);
		tv_hint_title.setText(R.string.label_assignabel_hint_title);
	}
	
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
	}

	@Override
	public void fetchTask() {
		try {
			// A WalletException carries a Result, which goes to fetchFailed. Both outcomes are
			// posted to the parent activity through ui().
			QueryResult<Assign> result=Wallet.getInstance(mContext).getOrderListByStatus(orderListParam);
			fetchSuccess(result);
		} catch (WalletException e) {
			fetchFailed(e.getResult());
		}
	}

	public static void onAssignClicked(AssignableFragment atThis, Assign mid) {
		atThis.openAssignConfirm(mid);
	}
	
	private void openAssignConfirm(Assign mid){
		// Launched with REQUEST_CODE so AssignFragmentActivity.onActivityResult recognizes the
		// return. The cast requires this fragment to be hosted by that activity.
		Bundle bundle = new Bundle();
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_ORDER_ID, mid.getOrderId());
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_ADD_MONEY,mid.getInvestAmount());
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_VAULE,mid.getOrderValue());
		// This is always a whole-order transfer. No selection list or money extra is sent, so the
		// confirm screen produces an empty id string and the pay flag SIGN_NO.
		bundle.putInt(AssignConfirmActivity.INTENT_ASSIGN_APPLY_TYPE,AssignConfirmActivity.TYPE_ASSIGN_ALL);
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_INCOME_VAULE,mid.getEarnInterest());
		bundle.putString(AssignConfirmActivity.INTENT_ASSIGN_NUM,mid.getTotalNum());
		((AssignFragmentActivity)getParentActivity()).intentForResult(AssignConfirmActivity.class, AssignConfirmActivity.REQUEST_CODE,bundle);
	}

	/**
	 * Static accessors let helper objects holding this fragment read its request parameter,
	 * adapter and list.
	 */
	public static HBPlanAssignParamSet.GetOrderListParam getOrderListParam(AssignableFragment atThis) {
		return atThis.orderListParam;
	}

	public static QuickAdapter getAdapter(AssignableFragment atThis) {
		return atThis.adapter2;
	}

	public static List getAssigns(AssignableFragment atThis) {
		return atThis.assigns;
	}

}
