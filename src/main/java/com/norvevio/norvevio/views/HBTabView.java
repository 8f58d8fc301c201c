/*
 * Shows a row of equal-width text tabs. Titles come from a text-array XML attribute, a
 * string-array resource or a String array. createTabs rebuilds the row with the first tab
 * selected. Each tab's text gets a click listener built with this view, its index and the text
 * view, and the static accessors let that listener clear all selections and reach the checked
 * callback.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvevio.norvevio.R;

import unnamed.TabClickListener;

/**
 * 标签显示控件. <br>
 * 可以传入string数组以显示标签的内容. <br>
 * 并监听选中项目. <br>
 * <p>
 */
public class HBTabView extends LinearLayout {
	@SuppressWarnings("unused")
	private static final String TAG = "HouBankTabView";

	private final static float DEFAULT_WEIGHT = 1.0f;
	private final static int DEFAULT_SELECTED = 0; // 默认被选中的下标

	private OnCheckedListener checkedListener;
	LinearLayout container;

	private CharSequence[] titles;
	private Context context;

	public HBTabView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		initView();

		loadAttributes(context, attrs);

		// Runs after initView has inflated hb_tab_view into this view. When titles were given in
		// XML, createTabs removes that inflated content and replaces it with the tabs; when none
		// were given, the inflated content stays.
		createTabs(titles);
	}

	private void initView() {
		LayoutInflater.from(context).inflate(R.layout.hb_tab_view, this);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setOrientation(HORIZONTAL);
	}

	public void setContentView(int resId) {
		String[] titles = context.getResources().getStringArray(resId);
		createTabs(titles);
	}

	public void setCheckViewByIndex(int index) {
		deselectAll();
		// Every tab is cleared first, so at most one stays selected. An index at or past the tab
		// count leaves none selected.
		if (getChildCount() > 0 && index < getChildCount()) {
			getChildAt(index).findViewById(R.id.tv_content).setSelected(true);
		}
	}

	public void setContentView(String[] menus) {
		createTabs(menus);
	}

	private void createTabs(CharSequence[] titles) {
		// A null or empty array returns early and keeps the existing tabs.
		if (titles == null || titles.length == 0)
			return;

		removeAllViews();
		int count = titles.length;
		for (int i = 0; i < count; i++) {
			View view = LayoutInflater.from(context).inflate(R.layout.hb_item_tab_view, null);
			TextView textView = (TextView) view.findViewById(R.id.tv_content);
			textView.setText(titles[i]);
			textView.setOnClickListener(new TabClickListener(this, i, textView));
			if (i == DEFAULT_SELECTED) {
				textView.setSelected(true);
			}

			view.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, DEFAULT_WEIGHT));
			addView(view);
		}
	}

	public static void resetSelection(HBTabView tabView) {
		tabView.deselectAll();
	}

	private void deselectAll() {
		int childCount = getChildCount();
		for (int i = 0; i < childCount; i++) {
			getChildAt(i).findViewById(R.id.tv_content).setSelected(false);
		}
	}

	public static OnCheckedListener getCheckedListener(HBTabView hbTabView) {

		return hbTabView.checkedListener;
	}

	public void setOnCheckedLinstener(OnCheckedListener checkedListener) {
		this.checkedListener = checkedListener;
	}

	private void loadAttributes(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HBTabView);
		// Index 0 is the first attribute in the HBTabView styleable.
		titles = array.getTextArray(0);
		array.recycle();
	}

	/**
	 * Reads only the titles loaded from XML, because titles passed to setContentView are not
	 * stored. An index at or past their length returns an empty string.
	 */
	public String getCurrentTitle(int index) {
		String result = "";
		if (titles != null && titles.length > 0) {
			if (index < titles.length) {
				result = (String) titles[index];
			}
		}

		return result;
	}

	public interface OnCheckedListener {
		public void checked(View targetView, int index);
	}

}
