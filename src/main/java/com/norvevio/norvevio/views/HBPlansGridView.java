/*
 * Shows a horizontal row of lock-period items, one per plan, each labelled with its plan's base
 * lock period. setViews rebuilds the row and marks the first item as chosen, and resetViewState
 * restyles every item relative to a chosen position. Each item gets a click listener built with
 * this view, its index and its plan. The static getChoseListener lets that listener reach the
 * callback stored by setChoseListener.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.Plan;

import java.util.List;

import unnamed.PlanTabClickListener;

public class HBPlansGridView extends LinearLayout {
	private Context context;
	private List<Plan> plans;

	private onChoseListener choseListener;

	public HBPlansGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	private void init() {
		setOrientation(LinearLayout.HORIZONTAL);
	}

	public void setViews(List<Plan> plans) {
		this.plans = plans;
		removeAllViews(); // 新的计划替换之前的条目

		// Items are built only for two or more plans. With null, zero or one plan the row is left
		// empty, but the plans field still holds the argument.
		if (plans != null && plans.size() > 1) {
			int count = plans.size();
			for (int i = 0; i < count; i++) {
				this.addView(createItemView(plans.get(i), i));
			}
			resetViewState(0);
		}
	}

	public List<Plan> getmPlanlist() {
		return plans;
	}

	private View createItemView(Plan plan, int index) {
		View itemView = inflate(context, R.layout.layout_item_plans_gridview, null);
		((TextView) itemView.findViewById(R.id.plan_locked_time))
				.setText(context.getString(R.string.lock_unit, plan.getBaseLockPeriod()));
		// Width MATCH_PARENT with weight 1 lets the horizontal layout split the width evenly among
		// the items.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		itemView.setLayoutParams(params);
		itemView.setOnClickListener(new PlanTabClickListener(this, index, plan));
		return itemView;
	}

	// 供点击监听器访问回调
	public static onChoseListener getChoseListener(HBPlansGridView view) {
		return view.choseListener;
	}

	public void setChoseListener(onChoseListener choseListener) {
		this.choseListener = choseListener;
	}

	/**
	 * Items before chosePos get the passed icon and both connector lines in the main color. The
	 * chosen item gets the selected icon, a front line in the main color and an after line in the
	 * hint color. Later items are hinted throughout. For example, with four items and chosePos 1,
	 * item 0 is passed, item 1 is selected and items 2 and 3 are hinted. A chosePos outside
	 * 0..count-1 puts every item in one of the outer states.
	 */
	public void resetViewState(int chosePos) {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			if (i < chosePos) {
				getChildAt(i).findViewById(R.id.icon_locked).setBackgroundDrawable(
						getResources().getDrawable(R.drawable.bg_locked_before));
				((TextView) getChildAt(i).findViewById(R.id.plan_locked_time)).setTextColor(getResources()
						.getColor(R.color.hint_text_color));
				getChildAt(i).findViewById(R.id.locked_line_front).setBackgroundResource(R.color.main_color);
				getChildAt(i).findViewById(R.id.locked_line_after).setBackgroundResource(R.color.main_color);
			} else if (i == chosePos) {
				getChildAt(i).findViewById(R.id.icon_locked).setBackgroundDrawable(
						getResources().getDrawable(R.drawable.bg_locked_selected));
				((TextView) getChildAt(i).findViewById(R.id.plan_locked_time)).setTextColor(getResources()
						.getColor(R.color.main_color));
				getChildAt(i).findViewById(R.id.locked_line_front).setBackgroundResource(R.color.main_color);
				getChildAt(i).findViewById(R.id.locked_line_after)
						.setBackgroundResource(R.color.hint_text_color);
			} else if (i > chosePos) {
				getChildAt(i).findViewById(R.id.icon_locked).setBackgroundDrawable(
						getResources().getDrawable(R.drawable.bg_locked_after));
				((TextView) getChildAt(i).findViewById(R.id.plan_locked_time)).setTextColor(getResources()
						.getColor(R.color.hint_text_color));
				getChildAt(i).findViewById(R.id.locked_line_front)
						.setBackgroundResource(R.color.hint_text_color);
				getChildAt(i).findViewById(R.id.locked_line_after)
						.setBackgroundResource(R.color.hint_text_color);
			}
		}
	}

	public interface onChoseListener {
		public void tabSwitch(Plan mPlan);
	}
}
