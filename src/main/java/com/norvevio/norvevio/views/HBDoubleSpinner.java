/*
 * Province and city two-level picker. Clicking a title row, handled by SpinnerClickListener, can
 * open a PopupWindow that holds a province ListView and a city ListView. setDatas fills the
 * province adapter, loads the first province's cities and resets selectedIndex to 0. The adapters
 * and item click listeners are built with this instance and reach its state through static
 * accessors. The popup height comes from a screen height supplied by the caller and the view's
 * on-screen position.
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
import com.norvevio.norvevio.entity.City;
import com.norvevio.norvevio.entity.ProvinceAndCity;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityAdapter;
import unnamed.CityItemClickListener;
import unnamed.ProvinceAdapter;
import unnamed.ProvinceItemClickListener;
import unnamed.SpinnerClickListener;

/**
 * 省/市二级筛选控件
 * 
 */
public class HBDoubleSpinner extends RelativeLayout {

    private Context context;
    private View spinnerView;
    private ImageView arrowView;
	private TextView titleView;

	private PopupWindow popupWindow;
	private ListView provinceList;
    private ListView cityList;
	private QuickAdapter<ProvinceAndCity> provinceAdapter;
	private QuickAdapter<City> cityAdapter;

    /**
     * Index of the selected province; setDatas resets it to 0 to match the city list it loads from
     * element 0.
     */
    private int selectedIndex = 0;

    private OnDismissListener dismissListener;
	/**
	 * Stays 0 until setScreenHeight is called, in which case applyPopupHeight computes a zero or
	 * negative height.
	 */
	private int screenHeight;

    private OnSelectCityClickListener selectCityListener;
    private OnDSClickListener dsClickListener;

	public static QuickAdapter getCityAdapter(HBDoubleSpinner spinner) {
		return spinner.cityAdapter;
	}

	public static QuickAdapter getProvinceAdapter(HBDoubleSpinner spinner) {
		return spinner.provinceAdapter;
	}

	public static OnSelectCityClickListener getSelectCityListener(HBDoubleSpinner spinner) {
		return spinner.selectCityListener;
	}

	public static PopupWindow getPopupWindow(HBDoubleSpinner spinner) {
		return spinner.popupWindow;
	}

	public HBDoubleSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// The spinner row is built before the popup; each step inflates its own layout.
		initSpinnerView();
		initPopup();
	}

	/**
	 * Assigned by its field initializer before the constructor body runs, so initSpinnerView
	 * attaches a non-null listener.
	 */
	private View.OnClickListener clickListener = new SpinnerClickListener(this);

    /**
	 * 初始化View
	 */
	private void initSpinnerView() {
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflating with this as the root attaches the layout directly as children, so
		// findViewById on this view finds its parts.
		inflater.inflate(R.layout.hb_spinner_view, this);

		spinnerView = findViewById(R.id.layout_spinner);
        arrowView = (ImageView) findViewById(R.id.iv_spinner_icon);
		titleView = (TextView) findViewById(R.id.tv_spinner_title);

		spinnerView.setOnClickListener(clickListener);
	}

    /**
	 * 初始化弹出框View
	 * */
	private void initPopup() {
		// 初始化
		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated with no parent because the PopupWindow hosts it, not this view.
		View layout = inflater.inflate(R.layout.hb_double_spinner_item, null);
		provinceList = (ListView) layout.findViewById(R.id.lv_filter);
		cityList = (ListView) layout.findViewById(R.id.lv_sub_filter);
        layout.findViewById(R.id.lin_bg).setBackgroundColor(context.getResources().getColor(R.color.background_gray));

		// -1 is MATCH_PARENT for the width; the last argument makes the window focusable.
		popupWindow = new PopupWindow(layout, -1, LayoutParams.WRAP_CONTENT, true);
		popupWindow.setOutsideTouchable(true);
		// A background drawable is needed for the outside-touch setting to dismiss the window.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setFocusable(true);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// The caller's dismiss listener is optional, so a null listener is skipped.
				if (dismissListener != null) {
					dismissListener.onDismiss();
				}
			}
		});

		// 对省份与城市列表适配
		provinceAdapter = new ProvinceAdapter(this, context, R.layout.hb_item_double_spinner_view, new ArrayList<>());
		cityAdapter = new CityAdapter(this, context, R.layout.hb_item_double_sub_spinner_view, new ArrayList<>());

		// 对列表添加监听
		provinceList.setOnItemClickListener(new ProvinceItemClickListener(this));
		cityList.setOnItemClickListener(new CityItemClickListener(this));

		// 为列表设置适配器
		provinceList.setAdapter(provinceAdapter);
		cityList.setAdapter(cityAdapter);
	}

    public static int getSelectedIndex(HBDoubleSpinner spinner) {
		return spinner.selectedIndex;
	}

    public static void setSelectedIndex(HBDoubleSpinner spinner, int selectedIndex) {
		spinner.selectedIndex = selectedIndex;
	}

	/**
	 * 设置省份与城市列表
	 * 
	 * @param list 省份与城市数据
	 */
	public void setDatas(List<ProvinceAndCity> list) {
		// Both lists are cleared and the selection is reset together, so a stale city list never
		// remains under a new province list.
		provinceAdapter.clear();
		cityAdapter.clear();
        selectedIndex = 0;
		provinceAdapter.addAll(list);
		// With no provinces the city list stays empty; otherwise it shows the cities of the first
		// province.
		if (provinceAdapter.getCount() > 0) {
			cityAdapter.addAll(list.get(0).getCityList());
		}
	}

    public static OnDSClickListener getDsClickListener(HBDoubleSpinner spinner) {
		return spinner.dsClickListener;
	}

    /**
     * 设置点击监听
     */
    public void setOnDSClickListener(OnDSClickListener listener) {
        dsClickListener = listener;
    }

    public void setOnDismiss(OnDismissListener listener) {
        dismissListener = listener;
    }

    /**
     * 设置城市Item监听
     */
    public void setOnItemClickListener(OnSelectCityClickListener listener) {
        selectCityListener = listener;
    }

    /**
     * 设置屏幕高度
     */
    public void setScreenHeight(int height) {
        screenHeight = height;
    }

    /**
     * 动态调整高度
     */
    public static void adjustPopupHeight(HBDoubleSpinner hbcity) {
        // Static entry point that lets code outside the class resize the popup through its private
        // method.
        hbcity.applyPopupHeight();
    }

    /**
     * 动态设置弹出框的高度.
     */
	private void applyPopupHeight() {
		// For example, a screen height of 1920 with this view's top at y = 300 gives (1920 - 300)
		// * 0.8 = 1296 px, measured from the view down to the screen bottom.
		int[] location = new int[2];
		getLocationOnScreen(location);

		int contentDodHeight = screenHeight - location[1];
        int height = (int) (contentDodHeight * 0.8);

		popupWindow.setHeight(height);
	}

	/**
     * 设置省市初始值
	 * 
	 * @param titleId 标题名
	 */
    public void setSpinnerTitle(int titleId) {
		// The string-resource overload; the overload below takes literal text.
		titleView.setText(titleId);
	}

    public void setSpinnerTitle(String titleStr) {
		titleView.setText(titleStr);
	}

    /**
     * 设置可编辑
     */
    public void setEditEnable(boolean enable) {
        // Only the title text is enabled or disabled; the row's click listener stays attached.
        titleView.setEnabled(enable);
    }

    /**
     * 可操作性（编辑Icon）
     */
    public void setArrowVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    public interface OnSelectCityClickListener {
		void onSelectCityClick(City city);
	}

    public interface OnDSClickListener {
        void onDSClick(View view);
    }

    public interface OnDismissListener {
        void onDismiss();
    }


}
