/*
 * Tabbed host for the debt-transfer lists. It fills the slide pager with three fragments whose
 * array positions match the FRAGMENT_ constants, and it resets them when an application is
 * confirmed. setFragmentContent keeps the adapter in pageAdapter2, so onActivityResult depends on
 * that call having happened first.
 */
package com.norvevio.norvevio.ui.account.assign;

import android.content.Intent;
import android.os.Bundle;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseFragment;
import com.norvevio.norvevio.base.BaseSlideFragmentActivity;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.views.HBTabView;

/**
 *
 * @category 债权转让主页面
 */
public class AssignFragmentActivity extends BaseSlideFragmentActivity{
	public static final int FRAGMENT_ASSIGNABLE = 0;
	public static final int FRAGMENT_ASSIGNING = 1;
	public static final int FRAGMENT_ASSIGNED = 2;
	public static final String TAG = "AssignFragmentActivity";
	/**
	 * Task keys for the base fetch logic; AssignableFragment passes TASK_ASSIGNABLE.
	 */
	public static final String TASK_ASSIGNABLE ="TASK_ASSIGNABLE";
	public static final String TASK_ASSIGNING = "TASK_ASSIGNING";
	public static final String TASK_ASSIGNED = "TASK_ASSIGNED";
	public static final String TASK_NON_PAY = "TASK_NON_PAY";

	private BaseSlideFragmentActivity.SlideViewPageAdapter pageAdapter2;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHeadIcon(1);
		setTitle(R.string.label_grid_assign);
		WalletApplication.getApplication(this).addActivity(TAG, this);
	}

	@Override
    public void setTabContent(HBTabView hbTab) {
		hbTab.setContentView(R.array.assign_tab_content);
	}

	@Override
	public void setFragmentContent(BaseSlideFragmentActivity.SlideViewPageAdapter pageAdapter) {
		BaseFragment[] fragments = initContext();
		pageAdapter2 = pageAdapter;
		pageAdapter.setFragments(fragments);
		// Only the first tab is refreshed right away.
		pageAdapter.refreshViewByIndex(0);
	}

	private BaseFragment[] initContext(){
		BaseFragment[] fragments = new BaseFragment[3];
		fragments[FRAGMENT_ASSIGNABLE] =new AssignableFragment();//可转让List
		fragments[FRAGMENT_ASSIGNING] =new AssigningFragment();//转让中List
		fragments[FRAGMENT_ASSIGNED] =new AssignedFragment();//转让完成之后账户
		return fragments;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After a confirmed application, the result is passed on to this screen's caller. The
		// assignable and assigning tabs are then cleared and the assigning tab is brought to the
		// front.
		if (requestCode == AssignConfirmActivity.REQUEST_CODE && resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			pageAdapter2.resetDataByIndex(0);
			pageAdapter2.resetDataByIndex(1);
			setCurrentPage(1);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
}
