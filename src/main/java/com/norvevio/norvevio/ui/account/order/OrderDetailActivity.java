/*
 * Shows one order's details, laid out according to a status index passed in the launching intent.
 * onCreate reads the order and the index and builds the credit grid adapter; showStatusView then
 * fills the common header and one of three status layouts: signed, returning or exited. Only the
 * signed layout loads credits, and its static callbacks pass the result or the error to ui wrapped
 * in runnables. startPurchase opens the purchase screen with request code 1, and any result that
 * comes back closes this screen, passing RESULT_OK on when the purchase screen returned it. Static
 * accessors expose the order, loans, adapter and AQuery to code that holds an activity reference.
 */
package com.norvevio.norvevio.ui.account.order;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.entity.Loan;
import com.norvevio.norvevio.entity.Order;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.TextStyleUtil;
import com.norvevio.norvevio.views.HBGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderDetailClickListener;
import unnamed.OrderDetailRightClickListener;
import unnamed.OrderLoanAdapter;
import unnamed.OrderLoadLoanTask;
import unnamed.OrderDetailDataRunnable;
import unnamed.OrderDetailFailRunnable;

public class OrderDetailActivity extends BaseActivity {

	public static final String TAG = "OrderDetailActivity";

	/**
	 * Indexes matched by showStatusView. -1 and ORDER_STATUS_NON_PAID_INDEX have no case there, so
	 * they show only the common header.
	 */
	public static final int ORDER_STATUS_DEFAULT = -1;

	public static final int ORDER_STATUS_NON_PAID_INDEX = 1;

	public static final int ORDER_STATUS_SIGN_INDEX = 2;

	public static final int ORDER_STATUS_RETURN_MONEY_INDEX = 3;

	public static final int ORDER_STATUS_ASSIGNED_INDEX = 4;

	/**
	 * The lockTime value that setLockTime compares against with TextUtils.equals.
	 */
	public static final String UNLOCK = "0";

	/**
	 * Intent extra keys: INTENT_ORDER holds a serializable Order, and INTENT_ORDER_INDEX holds the
	 * status index read in onCreate.
	 */
	public static final String INTENT_ORDER = "INTENT_ORDER";

	public static final String INTENT_ORDER_INDEX = "INTENT_ORDER_INDEX";

	public static final String ORDER_STATUS_INDEX = "ORDER_STATUS_INDEX";

	private Order order;

	private int orderIndex;

	private QuickAdapter<Loan> loanAdapter;

	private List<Loan> loans;

	private AQuery query;

	/**
	 * The returning layout attaches gridClickListener to both buttons, and the exited layout
	 * attaches purchaseClickListener to both.
	 */
	private android.view.View.OnClickListener gridClickListener = new OrderDetailClickListener(this);

	private android.view.View.OnClickListener purchaseClickListener = new OrderDetailRightClickListener(this);

	@Override
	public void contentView() {
		setContentView(R.layout.layout_order_detail);
		// Every view lookup through query depends on this AQuery, which is bound to this activity
		// after the layout is set.
		query = new AQuery(this);

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(3);
		// Registered under TAG; onDestroy removes the entry with the same key.
		WalletApplication.getApplication(this).addActivity(OrderDetailActivity.TAG, this);
		// getExtras() must be non-null. A missing index falls back to ORDER_STATUS_DEFAULT, which
		// shows only the header.
		orderIndex = getIntent().getExtras().getInt(INTENT_ORDER_INDEX, ORDER_STATUS_DEFAULT);
		order = (Order) getIntent().getExtras().getSerializable(INTENT_ORDER);
		// Runs before showStatusView so that the adapter and the loans list exist before the
		// signed layout starts loading credits.
		checkForegroundState();
		initContext();
		showStatusView(orderIndex);
	}

	private void showStatusView(int index) {
		showOrderInfo();
		// Example: index 3 shows the name and base lock period, then the returning layout; index 1
		// stops after the header.
		switch (index) {
		case ORDER_STATUS_SIGN_INDEX:
			showGestureLockIfNeeded();
			break;
		case ORDER_STATUS_RETURN_MONEY_INDEX:
			showReturningView();
			break;
		case ORDER_STATUS_ASSIGNED_INDEX:
			showExitedView();
			break;
		default:
			break;
		}
	}

	/**
	 * Reads the ORDER_STATUS_INDEX extra, a different key from INTENT_ORDER_INDEX, and returns -1
	 * when it is absent.
	 */
	private int initContext() {
		return getIntent().getIntExtra(ORDER_STATUS_INDEX, ORDER_STATUS_DEFAULT);
	}

	private void checkForegroundState() {
		setTitle(R.string.label_order_detail);
		loans = new ArrayList<Loan>();
		loanAdapter = new OrderLoanAdapter(this, mContext, R.layout.item_loan_view, loans);
		HBGridView gridView = (HBGridView) findViewById(R.id.gd_credit);
		gridView.setAdapter(loanAdapter);
	}

	/**
	 * Signed layout: shows the invested amount in the main color, the lock status and the left
	 * button, and hides the add-money line, the button layout and the credit layout. tv_order_id
	 * is written twice; the later setText and append give its final text, the order_id label
	 * followed by the id in the text_black color.
	 */
	private void showGestureLockIfNeeded() {
		((AQuery) query.id(R.id.tv_order_state)).text(R.string.sign);
		((AQuery) query.id(R.id.tv_order_time)).text(FormatUtil.getHBDateFormat(order.getInvestDate()));
		((AQuery) query.id(R.id.tv_order_id)).text(getString(R.string.label_order_id, order.getOrderId()));
		// 锁定期
		setLockTime(query.id(R.id.tv_lock_time).getTextView(), order.getLockTime());
		((AQuery) query.id(R.id.tv_order_value_title)).text(getString(R.string.label_add_money));
		((AQuery) query.id(R.id.tv_order_value).text(FormatUtil.getFormateMoney(order.getInvestAmount())))
				.textColor(getResources().getColor(R.color.shenma_main_color));
		((AQuery) query.id(R.id.tv_add_money)).visibility(View.GONE);
		((AQuery) query.id(R.id.tv_left)).visibility(View.VISIBLE);
		((AQuery) query.id(R.id.tv_right)).text(R.string.label_credit_list);
		((AQuery) query.id(R.id.layout_btn)).visibility(View.GONE);
		((AQuery) query.id(R.id.layout_credit)).visibility(View.GONE);

		((TextView) getView(R.id.tv_order_id)).setText(getString(R.string.order_id));
		((TextView) getView(R.id.tv_order_id)).append(
				TextStyleUtil.getColorSpan(order.getOrderId(), R.color.text_black, mContext));

		// This is the only layout that requests the credit list.
		loadCredits();
	}

	/**
	 * Returning layout: the value shown is the order value, and the invested amount moves to the
	 * add-money line. tv_left is given a label and a listener but is then hidden.
	 */
	private void showReturningView() {
		((AQuery) query.id(R.id.tv_hint)).visibility(View.GONE);
		((AQuery) query.id(R.id.v_bottom_line_two)).visibility(View.GONE);

		((AQuery) query.id(R.id.tv_order_time)).text(FormatUtil.getHBDateFormat(order.getInvestDate()));
		((AQuery) query.id(R.id.tv_order_state)).text(R.string.returning);

		((AQuery) query.id(R.id.tv_left).text(R.string.label_grid_assign).clicked(gridClickListener))
				.visibility(View.GONE);
		((AQuery) query.id(R.id.tv_right).text(R.string.label_credit_list)).clicked(gridClickListener);
		// The lock label and icon come from setLockTime, which the signed layout also uses.
		setLockTime(query.id(R.id.tv_lock_time).getTextView(), order.getLockTime());
		((AQuery) query.id(R.id.tv_order_value_title)).text(getString(R.string.label_order_value));
		((AQuery) query.id(R.id.tv_order_value).text(FormatUtil.getFormateMoney(order.getOrderValue())))
				.textColor(getResources().getColor(R.color.shenma_main_color));

		((TextView) getView(R.id.tv_add_money)).setText(R.string.label_add_money);
		((TextView) getView(R.id.tv_add_money)).append(
				TextStyleUtil.getColorSpan(FormatUtil.getFormateMoney(order.getInvestAmount()), R.color.text_black,
						mContext));
		((TextView) getView(R.id.tv_add_money)).append(getString(R.string.label_money_unit));

		((TextView) getView(R.id.tv_order_id)).setText(getString(R.string.order_id));
		((TextView) getView(R.id.tv_order_id)).append(
				TextStyleUtil.getColorSpan(order.getOrderId(), R.color.text_black, mContext));
	}

	/**
	 * Exited layout: shows income as the value and hides the lock time. tv_right is labelled and
	 * wired but hidden, and updateCreditVisibility decides tv_left's visibility last.
	 */
	private void showExitedView() {
		((AQuery) query.id(R.id.tv_hint)).visibility(View.GONE);
		((AQuery) query.id(R.id.v_bottom_line_two)).visibility(View.GONE);
		((AQuery) query.id(R.id.tv_order_time)).text(FormatUtil.getHBDateFormat(order.getInvestDate()));
		((AQuery) query.id(R.id.tv_order_state)).text(R.string.exited);
		((AQuery) query.id(R.id.tv_order_value_title)).text(getString(R.string.label_income));
		((AQuery) query.id(R.id.tv_order_value).text(FormatUtil.getFormateMoney(order.getIncome())))
				.textColor(getResources().getColor(R.color.shenma_main_color));
		((AQuery) query.id(R.id.tv_lock_time)).visibility(View.GONE);
		((AQuery) query.id(R.id.tv_left).text(R.string.label_credit_list)).clicked(purchaseClickListener);
		((AQuery) query.id(R.id.tv_right).text(R.string.label_purchase_again).visibility(View.GONE))
				.clicked(purchaseClickListener);

		((TextView) getView(R.id.tv_add_money)).setText(R.string.label_add_money);
		((TextView) getView(R.id.tv_add_money)).append(
				TextStyleUtil.getColorSpan(FormatUtil.getFormateMoney(order.getInvestAmount()), R.color.text_black,
						mContext));
		((TextView) getView(R.id.tv_add_money)).append(getString(R.string.label_money_unit));

		((TextView) getView(R.id.tv_order_id)).setText(getString(R.string.order_id));
		((TextView) getView(R.id.tv_order_id)).append(
				TextStyleUtil.getColorSpan(order.getOrderId(), R.color.text_black, mContext));

		// Must stay after the tv_left setup above so that the order's credit flag has the final
		// say on whether tv_left shows.
		updateCreditVisibility();
	}

	/**
	 * Common header, filled for every index, including indexes that have no status layout.
	 */
	private void showOrderInfo() {
		((AQuery) query.id(R.id.tv_order_name)).text(order.getFinanceNameMain());
		((AQuery) query.id(R.id.tv_order_base_lock)).text(getString(R.string.lock_unit, order.getBaseLockPeriod()));

	}

	private void setLockTime(TextView view, String lockTime) {
		Drawable drawable = null;
		// TextUtils.equals treats null as unequal to UNLOCK, so a null lockTime takes the else
		// branch and is formatted into R.string.unlocked.
		if (TextUtils.equals(lockTime, UNLOCK)) {
			drawable = getResources().getDrawable(R.drawable.icon_unlocked);
			view.setText(R.string.locked);
		} else {
			drawable = getResources().getDrawable(R.drawable.icon_locked);
			view.setText(getString(R.string.unlocked, lockTime));
		}

		// setCompoundDrawables draws with the drawable's own bounds, so they are set to its
		// intrinsic size first; with empty bounds the icon would not appear.
		drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		view.setCompoundDrawables(drawable, null, null, null);
	}

	private void loadCredits() {
		// Hands the request to executeRequest; results come back through the static
		// onCreditsLoaded and onCreditsFailed entry points below.
		executeRequest(new OrderLoadLoanTask(this, "", 0, ""));
	}

	/**
	 * Static entry point for the credit result; it is routed through ui wrapped in an
	 * OrderDetailDataRunnable.
	 */
	public static void onCreditsLoaded(OrderDetailActivity activity, QueryResult<Loan> token) {
		activity.showCredits(token);
	}

	private void showCredits(QueryResult<Loan> queryResult) {
		this.ui(new OrderDetailDataRunnable(this, queryResult));
	}

	public static Order getOrder(OrderDetailActivity activity) {
		return activity.order;
	}

	public static List<Loan> getLoans(OrderDetailActivity activity) {
		return activity.loans;
	}

	public static QuickAdapter<Loan> getLoanAdapter(OrderDetailActivity activity) {
		return activity.loanAdapter;
	}

	public static AQuery getQuery(OrderDetailActivity activity) {
		return activity.query;
	}

	public static void onCreditsFailed(OrderDetailActivity activity, Result result) {
		activity.showCreditsError(result);
	}

	private void showCreditsError(Result result) {
		ui(new OrderDetailFailRunnable(this, result));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 comes from openPurchase; RESULT_OK is passed on to this activity's own
		// caller.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
		}
		// Runs for every result, cancelled ones included, so returning from any activity started
		// here closes this screen.
		onBackPressed();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Must use the same page label as onPageEnd in onPause so that the statistics service can
		// pair the start and end of the visit.
		StatService.onPageStart(this, "订单详情");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "订单详情");
	}

	public static void startPurchase(OrderDetailActivity activity) {
		activity.openPurchase();
	}

	private void openPurchase() {
		Intent purchaseIntent = new Intent(OrderDetailActivity.this, HBPurchaseActivity.class);
		// Passes the product id, the name and the base lock period under literal string keys.
		purchaseIntent.putExtra("INTENT_CATEGORY_ID", order.getMainFinanceId());
		purchaseIntent.putExtra("INTENT_FIANCE_NAME_MAIN", order.getFinanceNameMain());
		purchaseIntent.putExtra("com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_LOCKED_TIME",
				order.getBaseLockPeriod());
		// Request code 1 is the value onActivityResult checks for.
		startActivityForResult(purchaseIntent, 1);
	}

	private void updateCreditVisibility() {
		// tv_left is shown only when the order's credit flag is set.
		if (order.isCreditFlag()) {
			((AQuery) query.id(R.id.tv_left)).visibility(View.VISIBLE);
		} else {
			((AQuery) query.id(R.id.tv_left)).visibility(View.GONE);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
