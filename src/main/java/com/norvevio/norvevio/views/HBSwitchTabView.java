/*
 * Shows one equal-width tab per plan in a horizontal row and keeps a selected tab index.
 * setTabView rebuilds the tabs and visually selects the first one. The selectedTab field is
 * written through the static setSelectedTab and read through getSelectedTab, and resetSelection
 * clears the drawn selection of every tab. Each tab gets a click listener built with this view,
 * its index and its plan, which can reach the switch callback through getTabSwitchListener.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.Plan;

import java.util.List;

import unnamed.TabItemClickListener;

public class HBSwitchTabView extends LinearLayout {
	private Context context;
	private static final int DEFAULT_INDEX = 0; // 默认被选中的下标
	private OnTabSwitchListener tabSwitchListener;
	private int selectedTab = DEFAULT_INDEX;
	private boolean single;

	public HBSwitchTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private void initView() {
		setOrientation(LinearLayout.HORIZONTAL);
	}

	// 绑定数据
	public void setTabView(List<Plan> plans) {

		// A null list returns before any views are removed, so the current tabs stay.
		if (plans == null)
			return;
		removeAllViews(); // 新的计划替换之前的标签
		// With more than one plan every tab is shown. With exactly one, that tab is still built
		// and selected but the row is hidden, and isSignle() reports it. No plan leaves no tab.
		if (plans.size() > 1) {
			int count = plans.size();
			for (int i = 0; i < count; i++) {
				this.addView(createTabView(plans.get(i), i));
			}
			setTabSelectBy(DEFAULT_INDEX);
			single = false;
		} else if (!plans.isEmpty()) {
			this.addView(createTabView(plans.get(0), 0));
			setTabSelectBy(DEFAULT_INDEX);
			setVisibility(View.GONE);
			single = true;
		}

	}

	private View createTabView(Plan plan, int index) {
		// Width 0 with weight 1 gives each tab an equal share of the row. Every tab, the first
		// included, gets a left margin of divide_height.
		LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
		params.gravity = Gravity.CENTER_VERTICAL;
		params.leftMargin = context.getResources().getDimensionPixelOffset(R.dimen.divide_height);
		LinearLayout itemView = (LinearLayout) inflate(context, R.layout.item_swtich_tab_view, null);
		itemView.setLayoutParams(params);
		((TextView) itemView.findViewById(R.id.tv_content)).setText(context.getString(R.string.lock_unit,
				plan.getBaseLockPeriod()));

		itemView.setOnClickListener(new TabItemClickListener(this, index, plan));
		return itemView;
	}

	public static int getSelectedTab(HBSwitchTabView switchTabView) {
		return switchTabView.selectedTab;
	}

	public static void resetSelection(HBSwitchTabView switchTabView) {
		switchTabView.deselectAll();
	}

	private void deselectAll() {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			getChildAt(i).findViewById(R.id.tv_content).setSelected(false);
		}
	}

	/**
	 * Only stores the index; the tabs' drawn selection is not changed here.
	 */
	public static void setSelectedTab(HBSwitchTabView switchTabView, int selectedTab) {
		switchTabView.selectedTab = selectedTab;
	}

	private void setTabSelectBy(int index) {
		int count = getChildCount();
		// Out-of-range indices are ignored, so selecting index 0 on an empty row does nothing.
		if (index >= 0 && index < count) {
			getChildAt(index).findViewById(R.id.tv_content).setSelected(true);
		}
	}

	public boolean isSignle() {
		return single;
	}

	public void setOnTabSwitchLinstener(OnTabSwitchListener tabSwitchListener) {
		this.tabSwitchListener = tabSwitchListener;
	}

	public static OnTabSwitchListener getTabSwitchListener(HBSwitchTabView switchTabView) {
		return switchTabView.tabSwitchListener;
	}

	public interface OnTabSwitchListener {
		public void tabSwitch(Plan mPlan);
	}
}
