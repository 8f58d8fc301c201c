/*
 * Lists unpaid orders, which it reads page by page through OrderFragmentActivity.getNonPayList and
 * not from a network call. onActivityCreated builds the list and adapter, prepares a confirmation
 * dialog, starts the first load and binds the load, retry and long-press listeners. Each load runs
 * fetchTask, which asks the activity for the current page of PAGE_SIZE rows and passes them to the
 * parent activity's ui method inside a result task. Deletion uses the orderId recorded by
 * setOrderId: confirmDelete removes that order through the activity, clears the list, rewinds to
 * page 1 and reloads. page, orders and the adapter are mutable state that static accessors expose.
 */
package com.norvevio.norvevio.ui.account.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.base.HBBaseDialog;
import com.norvevio.norvevio.entity.NoPayStateEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.NonPaidLoadListener;
import unnamed.NonPaidRetryClickListener;
import unnamed.NonPaidDialogClickListener;
import unnamed.NonPaidItemLongClickListener;
import unnamed.NonPaidAdapter;
import unnamed.NonPaidResultTask;

public class NonPaidFragment extends BaseSlideFragment<NoPayStateEntity> {

	private static final String TAG = "NonPaidFragment";

	/**
	 * Row count sent with the current page on every call to getNonPayList.
	 */
	private static final int PAGE_SIZE = 10;

	/**
	 * Starts at 1, and resetData puts it back to 1; setPage is the only other code that writes it.
	 */
	private int page = 1;

	private QuickAdapter<NoPayStateEntity> adapter8;

	private List<NoPayStateEntity> orders;

	/**
	 * The order to delete. It stays 0 until setOrderId is called, and deleteSelectedOrder uses
	 * whatever value it holds.
	 */
	private int orderId;

	private HBBaseDialog dialog;

	private OnLoadListener onLoadListener = new NonPaidLoadListener(this);

	private android.view.View.OnClickListener clickLoadListener = new NonPaidRetryClickListener(this);

	private android.view.View.OnClickListener dialogClickListener = new NonPaidDialogClickListener(this);

	AdapterView.OnItemLongClickListener itemLongClickListener = new NonPaidItemLongClickListener(this);

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initListView();
		initDialog();
		bindLastItemListener();
		bindListeners();
	}

	@Override
	public void resetData() {
		// Clears both the adapter and the list and rewinds the page so the next load starts from
		// the first page. It then re-adds the footer view and re-enables refreshing.
		super.resetData();
		adapter8.clear();
		orders.clear();
		page = 1;
		addFootView();
		setRefreshable(true);
	}

	@Override
	public void refreshView() {
		// orders is null before onActivityCreated, so no load starts then; after that, only an
		// empty list triggers a reload.
		if (orders != null && orders.size() == 0) {
			bindLastItemListener();
		}
	}

	private void initListView() {
		orders = new ArrayList<NoPayStateEntity>();
		// The adapter is given the orders list instance itself, the same one that resetData clears
		// and getOrders returns.
		adapter8 = new NonPaidAdapter(this, mContext, R.layout.hb_item_order_non_paid_view, orders);
		setAdapter(adapter8);
		setDividerHeight(R.dimen.hb_unify_divider_height);
	}

	/**
	 * Starts a load by calling the base fetchData under the name TASK_NON_PAY. onActivityCreated,
	 * loadData, refreshView and deleteSelectedOrder all load through here.
	 */
	private void bindLastItemListener() {
		super.fetchData("TASK_NON_PAY");
	}

	private void bindListeners() {
		setOnLoadListener(onLoadListener);
		setOnClickLoadListener(clickLoadListener);
		setItemLongClick(itemLongClickListener);
	}

	@Override
	public void setDataNullView(View view) {
		ImageView imageView = (ImageView) view.findViewById(R.id.iv_null_icon);
		imageView.setImageResource(R.drawable.icon_deal_nothing);
		TextView hintTextView = (TextView) view.findViewById(R.id.tv_hint_title);
		hintTextView.setText(R.string.label_nonpay_hint_title);
	}

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.hb_fragment_layout_assign, container, false);
		return rootView;
	}

	@Override
	public void fetchTask() {
		// The cast assumes the host is OrderFragmentActivity; any other host throws
		// ClassCastException. There is no failure callback, so whatever list comes back goes to
		// fetchSuccess.
		List<NoPayStateEntity> nonPayList = ((OrderFragmentActivity) getActivity()).getNonPayList(page, PAGE_SIZE);
		fetchSuccess(nonPayList);
	}

	public void fetchSuccess(List<NoPayStateEntity> data) {
		getParentActivity().ui(new NonPaidResultTask(this, data));
	}

	private void initDialog() {
		// A fresh dialog is built on each onActivityCreated and kept in the dialog field for
		// getDialog. Its button clicks go to dialogClickListener.
		dialog = new HBBaseDialog(getActivity());
		dialog.hasTitle(true);
		dialog.setDialogTitle(getString(R.string.hints_title));
		dialog.setButtonText(getString(R.string.dialog_nonpay_cancel), getString(R.string.dialog_nonpay_comfirm));
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContent(getString(R.string.dialog_nonpay_content));
		dialog.setClickListener(dialogClickListener);
	}

	public static void loadData(NonPaidFragment fragment) {
		fragment.bindLastItemListener();
	}

	public static HBBaseDialog getDialog(NonPaidFragment fragment) {
		return fragment.dialog;
	}

	public static void setOrderId(NonPaidFragment fragment, int orderId) {
		fragment.orderId = orderId;
	}

	public static List<NoPayStateEntity> getOrders(NonPaidFragment fragment) {
		return fragment.orders;
	}

	public static QuickAdapter<NoPayStateEntity> getAdapter8(NonPaidFragment fragment) {
		return fragment.adapter8;
	}

	public static int getPage(NonPaidFragment fragment) {
		return fragment.page;
	}

	public static void setPage(NonPaidFragment fragment, int page) {
		fragment.page = page;
	}

	public static void confirmDelete(NonPaidFragment fragment) {
		fragment.deleteSelectedOrder();
	}

	private void deleteSelectedOrder() {
		((OrderFragmentActivity) getActivity()).deleteNonPayByid(String.valueOf(orderId));
		// The reset runs after the delete and before the reload, so the reload starts from page 1
		// with an empty list and leaves no row for the deleted order.
		resetData();
		bindLastItemListener();
	}

}
