/*
 * Hosts the order tabs in a sliding pager. The number of tabs depends on whether NonPaySQLiteUtils
 * returns any unpaid orders for the stored user ID. When setFragmentContent runs, initContext
 * checks that list and builds either four fragments, with the unpaid tab first, or three without
 * it, and records each tab's position in static index fields. onActivityResult and
 * purchaseAgainSuccessRefreshData later use those indexes to reset and switch tabs.
 * NonPaidFragment reads and deletes its rows through getNonPayList and deleteNonPayByid.
 * setTabContent picks its labels from the same hasNonPayOrder flag, which is false until
 * initContext sets it.
 */
package com.norvevio.norvevio.ui.account.order;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseFragment;
import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.base.BaseSlideFragmentActivity;
import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.NonPaySQLiteUtils;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBTabView;

import java.util.List;

public class OrderFragmentActivity extends BaseSlideFragmentActivity {

	private static final String TAG = "AssignActivity";

	/**
	 * The tab positions are static, so all instances share them and they keep the values of the
	 * last layout built. nonPaidIndex is assigned only in the four-tab layout.
	 */
	private static int nonPaidIndex;

	private static int signIndex;

	private static int returningIndex;

	private static int returnedIndex;

	/**
	 * Set only by logoutAndReset during initContext; false until then.
	 */
	private boolean hasNonPayOrder;

	private BaseFragment[] fragments;

	private SlideViewPageAdapter pagerAdapter;

	public static final int REQUEST_SWITCH_PLAN = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		setTitle(R.string.label_grid_investment);
		WalletApplication.getApplication(OrderFragmentActivity.this).addActivity(TAG,OrderFragmentActivity.this);
	}

	private BaseFragment[] initContext() {
		// Must run first, because the branch choice below and setTabContent both depend on the
		// flag it sets.
		logoutAndReset();
		// Example: with one stored unpaid order the tabs are unpaid 0, signed 1, returning 2 and
		// returned 3; with none they are signed 0, returning 1 and returned 2.
		return hasNonPayOrder ? handleAppStateChange() : showGestureLockIfNeeded();
	}

	private BaseFragment[] handleAppStateChange() {
		nonPaidIndex = 0;
		signIndex = 1;
		returningIndex = 2;
		returnedIndex = 3;
		BaseSlideFragment[] fragments = new BaseSlideFragment[4];
		fragments[nonPaidIndex] = new NonPaidFragment();
		fragments[signIndex] = new SignFragment();
		fragments[returningIndex] = new ReturningFragment();
		fragments[returnedIndex] = new ReturnedFragment();
		return fragments;
	}

	private BaseFragment[] showGestureLockIfNeeded() {
		signIndex = 0;
		returningIndex = 1;
		returnedIndex = 2;
		BaseSlideFragment[] fragments = new BaseSlideFragment[3];
		fragments[signIndex] = new SignFragment();
		fragments[returningIndex] = new ReturningFragment();
		fragments[returnedIndex] = new ReturnedFragment();
		return fragments;
	}

	@Override
	public void setTabContent(HBTabView hbTab) {
		if (hasNonPayOrder) {
			hbTab.setContentView(R.array.order_tab_content);
		} else {
			hbTab.setContentView(R.array.order_tab_content_two);
		}
	}

	@Override
	public void setFragmentContent(SlideViewPageAdapter pagerAdapter) {
		fragments = initContext();
		this.pagerAdapter = pagerAdapter;
		pagerAdapter.setFragments(fragments);
		// When the unpaid tab exists, NonPaidFragment starts its own load in onActivityCreated.
		// Otherwise the signed tab, at index 0, is refreshed explicitly here.
		if (!hasNonPayOrder) {
			this.pagerAdapter.refreshViewByIndex(signIndex);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 2 resets and shows the returning tab, and request code 1 goes through
		// purchaseAgainSuccessRefreshData. Other codes and non-OK results are ignored.
		if (resultCode == RESULT_OK && requestCode == 2) {
			pagerAdapter.resetDataByIndex(returningIndex);
			setCurrentPage(returningIndex);
		} else if (resultCode == RESULT_OK && requestCode == 1) {
			purchaseAgainSuccessRefreshData();
		}
	}

	public void purchaseAgainSuccessRefreshData() {
		// nonPaidIndex is meaningful only when the unpaid tab exists, hence the check.
		if (hasNonPayOrder) {
			pagerAdapter.resetDataByIndex(nonPaidIndex);
		}
		pagerAdapter.resetDataByIndex(signIndex);
		// 切换
		setCurrentPage(signIndex);
	}

	public List<NoPayStateEntity> getNonPayList() {
		return NonPaySQLiteUtils.getInstance(mContext).getNoPayList(SharedPreferencesUtil.getUserId(mContext));

	}

	/**
	 * Paged read used by NonPaidFragment; page and size are passed on unchanged together with the
	 * stored user ID.
	 */
	public List<NoPayStateEntity> getNonPayList(int page, int size) {
		return NonPaySQLiteUtils.getInstance(mContext).getNoPayList(SharedPreferencesUtil.getUserId(mContext), page,
				size);

	}

	public void deleteNonPayByid(String orderId) {
		NonPaySQLiteUtils.getInstance(mContext).deleteNonPayBy(orderId);
	}

	private boolean initBaseDialog() {
		List<NoPayStateEntity> nonPayList = getNonPayList();
		// A null list counts as having no unpaid orders.
		return nonPayList != null && nonPayList.size() > 0;
	}

	private void logoutAndReset() {
		hasNonPayOrder = initBaseDialog();
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(OrderFragmentActivity.this, "订单");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(OrderFragmentActivity.this, "订单");
	}

	public boolean getHasNonPayOrder() {
		return hasNonPayOrder;
	}

	public void toPlan() {
		// Returns RESULT_OK to the caller and closes this screen.
		setResult(RESULT_OK);
		onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes the registration made in onCreate under the same TAG.
		WalletApplication.getApplication(OrderFragmentActivity.this).DeleteAcitivity(TAG);
	}

}
