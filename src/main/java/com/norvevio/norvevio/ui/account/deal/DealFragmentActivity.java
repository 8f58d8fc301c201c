/*
 * Screen titled 资金流水 that lists DealEntity records with pull-to-refresh and a filter dialog
 * anchored under the title bar. onCreate registers the activity with the application and sets up
 * the views in a fixed order. It then issues the first request, which shows the progress dialog
 * and runs a DealFetchTask for the current deal type and page. Results return through success and
 * sendFail, which wrap them in tasks passed to ui. The pull listener and the deal-type radio
 * listener work on the page index, deal type, adapter and list through the static accessors. Baidu
 * StatService page tracking is paired across onResume and onPause.
 */
package com.norvevio.norvevio.ui.account.deal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.WeakHandler;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.deal.DealsSet;
import com.norvevio.norvevio.api.deal.DealsSet.GetDealList.DealType;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.DealEntity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.views.MyListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DealActivityHandler;
import unnamed.DealAdapter;
import unnamed.DealFetchTask;
import unnamed.DealFailTask;
import unnamed.DealFragmentRefreshTask;
import unnamed.DealFragmentPullListener;
import unnamed.DealTypeCheckListener;

public class DealFragmentActivity extends BaseDialogActivity implements
		View.OnClickListener {

	private AQuery aquery;
	private MyListView listView;
	private LinearLayout emptyView;
	private Dialog sortDialog;
	private LinearLayout dialogView;
	private Window dialogWindow;
	private WindowManager.LayoutParams windowParams;
	private RelativeLayout actionBar;
	private int actionBarHeight;
	private RadioGroup dealTypeGroup;
	private HBProgressDialog progressDialog;
	private QuickAdapter<DealEntity> adapter;
	private List<DealEntity> dealList;
	private PullToRefreshScrollView pullToRefresh;

	private static final int MODE_LIST = 0;
	private static final int MODE_FILTER = 1;
	/**
	 * Paging starts at 1 and is changed only through the static setter. The page size is held as
	 * the string "10", while the index is an int.
	 */
	private int pageIndex = 1;
	private String pageSize = "10";
	private static final String ACTIVITY_NAME = "DealFragmentActivity";

	/**
	 * The first load requests every deal type until the filter dialog changes dealType through
	 * setDealType.
	 */
	private DealsSet.GetDealList.DealType dealType = DealsSet.GetDealList.DealType.all;

	private WeakHandler handler = new DealActivityHandler(this, mContext);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The activity is registered under ACTIVITY_NAME here and removed under the same key in
		// onDestroy, so the two strings must stay identical.
		WalletApplication.getApplication(this).addActivity(ACTIVITY_NAME, this);

		aquery = new AQuery(this);
		// The order matters. initContext must find the action bar and list view before
		// checkForegroundState measures the bar and attaches the adapter, and aquery must already
		// exist for the title set in initSortDialog.
		initContext();
		checkForegroundState();
		bindEvents();
	}

	@Override
	public void contentView() {
		setContentView(R.layout.activity_deal_list);
	}

	private void initContext() {
		actionBar = (RelativeLayout) findViewById(R.id.layout_actionbar);
		pullToRefresh = (PullToRefreshScrollView) findViewById(R.id.ptr_sv);
		listView = (MyListView) findViewById(R.id.lv_deal);
		emptyView = (LinearLayout) findViewById(R.id.ll_nothing);
	}

	private void checkForegroundState() {
		initSortDialog();
		showGestureLockIfNeeded();
		dealList = new ArrayList<DealEntity>();
		adapter = new DealAdapter(this, this, R.layout.item_list_deal);
		listView.setAdapter(adapter);
		// The first load asks for the current dealType at page 1 with load mode 1.
		requestDeals(dealType, pageIndex, 1);
	}

	public static void loadDeals(DealFragmentActivity activity,
			DealType dealType, int pageIndex, int loadMode) {
		activity.requestDeals(dealType, pageIndex, loadMode);
	}

	private void requestDeals(DealType dealType, int pageIndex, int loadMode) {
		// 弹出对话框
		progressDialog.show();
		// This needs progressDialog to have been created by registerDialogs before the first
		// request. Otherwise show() has no dialog to act on.
		executeRequest(new DealFetchTask(this, "", 0, "", pageIndex, dealType,
				loadMode));
	}

	/**
	 * Both outcomes are posted through ui so that the list, empty view and dialogs are updated by
	 * the wrapped tasks rather than here.
	 */
	public void sendFail(Result result) {
		ui(new DealFailTask(this, result));
	}

	public void success(QueryResult<DealEntity> result, int mode) {
		ui(new DealFragmentRefreshTask(this, result));
	}

	/**
	 * These static accessors expose the private views, paging state and adapter to the handler,
	 * pull, check and result task classes.
	 */
	public static MyListView getListView(DealFragmentActivity activity) {
		return activity.listView;
	}

	public static LinearLayout getEmptyView(DealFragmentActivity activity) {
		return activity.emptyView;
	}

	public static Dialog getSortDialog(DealFragmentActivity activity) {
		return activity.sortDialog;
	}

	public static HBProgressDialog getProgressDialog(
			DealFragmentActivity activity) {
		return activity.progressDialog;
	}

	public static void setPageIndex(DealFragmentActivity activity, int pageIndex) {
		activity.pageIndex = pageIndex;
	}

	public static int getPageIndex(DealFragmentActivity activity) {
		return activity.pageIndex;
	}

	public static String getPageSize(DealFragmentActivity activity) {
		return activity.pageSize;
	}

	public static void setDealType(DealFragmentActivity activity,
			DealType dealType) {
		activity.dealType = dealType;
	}

	public static DealType getDealType(DealFragmentActivity activity) {
		return activity.dealType;
	}

	public static QuickAdapter getAdapter(DealFragmentActivity activity) {
		return activity.adapter;
	}

	public static List getDealList(DealFragmentActivity activity) {
		return activity.dealList;
	}

	public static PullToRefreshScrollView getPullToRefresh(
			DealFragmentActivity activity) {
		return activity.pullToRefresh;
	}

	private void showGestureLockIfNeeded() {
		// 测量标题栏高度，用于定位筛选对话框
		int w = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		int h = View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED);
		actionBar.measure(w, h);
		actionBarHeight = actionBar.getMeasuredHeight();
	}

	private void initSortDialog() {
		// 设置标题
		aquery.id(R.id.actionbartitle).text("资金流水");
		aquery.id(R.id.tv_right).text("筛选").visibility(View.VISIBLE)
				.clicked(this);

		// The dialog's content view is inflated once with no parent and reused every time the
		// filter dialog opens.
		dialogView = (LinearLayout) LayoutInflater.from(this).inflate(
				R.layout.dialog_list_deal, null);
		// The AlertDialog is created empty. Its window content, size and position are all set in
		// showSortDialog.
		sortDialog = new AlertDialog.Builder(this).create();
	}

	private void bindEvents() {

		aquery.id(R.id.tv_right).clicked(this);
		pullToRefresh.setOnRefreshListener(new DealFragmentPullListener(this));
	}

	// 监听返回按钮
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		animToRight();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// The page label passed to onPageEnd in onPause must match this one exactly, or the start
		// and end are not paired as one page view.
		StatService.onPageStart(this, "资金流水");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "资金流水");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		WalletApplication.getApplication(this).DeleteAcitivity(ACTIVITY_NAME);
	}

	@Override
	protected void registerDialogs() {
		// The progress dialog is created and registered with the base class here. requestDeals
		// depends on this having happened before it calls show().
		progressDialog = new HBProgressDialog(this, 0, R.string.label_loading);
		registerDialog(progressDialog);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_right: {
			showSortDialog();
		}
			break;
		default:
			break;
		}

	}

	private void showSortDialog() {
		// show() runs first so that the AlertDialog builds its own content before the window
		// content is replaced with dialogView. Content set before show() would be overwritten when
		// the dialog creates itself.
		sortDialog.show();
		dialogWindow = sortDialog.getWindow();
		windowParams = dialogWindow.getAttributes();
		// The y offset equals the measured title-bar height, so with TOP gravity the dialog sits
		// directly below the bar.
		windowParams.y = actionBarHeight;
		// The x offset is half the width left after 220dp. For example, on a 1080px-wide screen at
		// density 3, 220dp is 660px, so x is (1080 − 660) / 2 = 210px.
		int dialogx = (ConfigUtils.measureWidth(this) - ConfigUtils.dip2px(
				this, 220)) / 2;
		windowParams.x = dialogx;
		dialogWindow.setContentView(dialogView);
		// The window is made 180dp wide and sized to its content in height.
		dialogWindow.setLayout(ConfigUtils.dip2px(this, 180),
				WindowManager.LayoutParams.WRAP_CONTENT);
		dialogWindow.setGravity(Gravity.TOP);
		dialogWindow.setAttributes(windowParams);
		// The RadioGroup is looked up after the content is set, and a new check listener is
		// attached each time the dialog opens.
		dealTypeGroup = (RadioGroup) sortDialog
				.findViewById(R.id.rg_dialog_deal);
		dealTypeGroup.setOnCheckedChangeListener(new DealTypeCheckListener(
				this));
	}

}
