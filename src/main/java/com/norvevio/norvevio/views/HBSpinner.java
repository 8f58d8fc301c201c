/*
 * Builds a dropdown for choosing a bank. A title row with an arrow acts as the anchor, and a
 * PopupWindow holds a ListView of banks fed through an adapter over the banks list. The
 * constructor inflates the anchor first and then builds the popup. Opening the popup, item clicks
 * and adapter rows are handled by helper classes constructed with this spinner. Those helpers
 * reach the popup, the selection callback and the popup resize through the static accessors.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Bank;

import java.util.ArrayList;
import java.util.List;

import unnamed.BankAdapter;
import unnamed.BankItemClickListener;
import unnamed.SpinnerOpenClickListener;

public class HBSpinner extends RelativeLayout {
	private Context context;

	private View anchorView;
	private PopupWindow popupWindow;
	private OnSelectBankClickListener selectBankClickListener;
	private OnDismissListener dismissListener;
	private QuickAdapter<Bank> adapter;
	private List<Bank> banks;
	private ListView listView;

	private TextView titleView;
	private ImageView arrowView;

	private int screenHeight;

	// 供监听器类访问弹窗
	public static PopupWindow getPopupWindow(HBSpinner spinner) {
		return spinner.popupWindow;
	}

	// 供监听器类访问选中回调
	public static OnSelectBankClickListener getSelectBankClickListener(HBSpinner spinner) {
		return spinner.selectBankClickListener;
	}

	public HBSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
		initPopup();
	}

	private void initViews() {
		LayoutInflater.from(context).inflate(R.layout.hb_spinner_view, this);
		anchorView = findViewById(R.id.layout_spinner);
		arrowView = (ImageView) findViewById(R.id.iv_spinner_icon);
		titleView = (TextView) findViewById(R.id.tv_spinner_title);
		// anchorClickListener has a field initializer, which Java runs before the constructor
		// body, so it is already set when initViews attaches it here.
		anchorView.setOnClickListener(anchorClickListener);
	}

	private OnClickListener anchorClickListener = new SpinnerOpenClickListener(this);

	private void initPopup() {
		View view = LayoutInflater.from(context).inflate(R.layout.hb_spinner_item, null);
		listView = (ListView) view.findViewById(R.id.lv_filter);
		view.findViewById(R.id.lin_bg).setBackgroundColor(context.getResources().getColor(R.color.background_gray));
		// The final true makes the popup focusable. The popup spans the full width and sizes its
		// height to its content until updatePopupHeight sets a fixed value.
		popupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);

		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		// 设置点击与菜单之外的其他地方是否能够消失
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The listener is read at dismiss time, so setOnDismiss may be called before or
				// after the popup is built.
				if (dismissListener != null) {
					dismissListener.onDismiss();
				}
			}
		});

		banks = new ArrayList<>();
		adapter = new BankAdapter(this, context, R.layout.item_spinner_view, banks);
		listView.setOnItemClickListener(new BankItemClickListener(this));
		listView.setAdapter(adapter);
	}

	public void setDatas(List<Bank> banks) {
		adapter.clear();
		this.banks.addAll(banks);
		adapter.addAll(banks);
	}

	/**
	 * set listener when the popupWindow is dismissed
	 * 
	 * @param listener
	 */
	public void setOnDismiss(OnDismissListener listener) {
		this.dismissListener = listener;
	}

	/**
	 * item listener for ListView
	 * 
	 * @param listener
	 */
	public void setOnItemClickListener(OnSelectBankClickListener listener) {
		this.selectBankClickListener = listener;
	}

	public void setScreenHeight(int screenHeight) {
		this.screenHeight = screenHeight;
	}

	public static void resizePopup(HBSpinner spinner) {
		spinner.updatePopupHeight();
	}

	private void updatePopupHeight() {
		int[] locations = new int[2];
		getLocationOnScreen(locations);
		// Limits the popup to 80% of the distance from the spinner's top edge to the bottom of the
		// screen. For example, screenHeight 1920 and a top at 400 give (1920 - 400) * 0.8 = 1216
		// pixels. screenHeight stays 0 until setScreenHeight is called, so it has to be set first.
		int maxHeight = (int) ((screenHeight - locations[1]) * 0.8);
		popupWindow.setHeight(maxHeight);
	}

	public void setSpinnerTitle(String title) {
		titleView.setText(title);
	}

	public void setEditEnable(boolean editable) {
		titleView.setEnabled(editable);
	}

	public void setArrowVisibility(int visibility) {
		arrowView.setVisibility(visibility);
	}

	// 点击listview的item的回调
	public interface OnSelectBankClickListener {
		public void onSelectBankClick(Bank bank);
	}

	// 关闭popupwindow的监听
	public interface OnDismissListener {
		public void onDismiss();
	}

}
