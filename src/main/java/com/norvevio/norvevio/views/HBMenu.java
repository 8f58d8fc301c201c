/*
 * Fills a three-column GridLayout with menu cells, one for each label in the gl_menu_label array.
 * Each cell is an inflated item_grid_view whose icon comes from ICON_RES_IDS at the same index.
 * The constructors add nothing, so the hosting Activity must call initView to populate the menu.
 */
package com.norvevio.norvevio.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;

/**
 * 主界面菜单栏
 */
public class HBMenu extends GridLayout {

	private static final int COLUMN_COUNT = 3;
    /**
     * Paired with the labels by index, so the label array must not have more than these nine
     * entries or the lookup throws ArrayIndexOutOfBoundsException.
     */
    private static final int[] ICON_RES_IDS = {R.drawable.icon_withdraw, R.drawable.icon_add, R.drawable.icon_documents,
                                               R.drawable.icon_statistics, R.drawable.icon_creditcard, R.drawable.icon_welfare,
                                               R.drawable.icon_quit, R.drawable.icon_setting, R.drawable.icon_message};

    public HBMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public HBMenu(Context context) {
		super(context);
	}

	public void initView(Activity act) {
        String[] meunLable = act.getResources().getStringArray(R.array.gl_menu_label);

		// 获取屏幕宽度
		DisplayMetrics outMetrics = new DisplayMetrics();
		WindowManager wm = act.getWindowManager();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		// The full screen width in pixels, split evenly among the columns below.
		int width = outMetrics.widthPixels;
		// 在循环生成数据，其中涉及到布局的编写
		for (int i = 0; i < meunLable.length; i++) {
			// 加载布局
			View view = LayoutInflater.from(act).inflate(R.layout.item_grid_view, null);
			ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
			TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
			// 设置内容
			iv_icon.setImageResource(ICON_RES_IDS[i]);
			tv_content.setText(meunLable[i]);
			// 使用gridlayout的时候 ，就需要我们自己去计算每一个view需要占用的行和列
			Spec rowSpec = GridLayout.spec(i / COLUMN_COUNT);
			Spec columnSpec = GridLayout.spec(i % COLUMN_COUNT);
			// 创建gridlayout参数对象
			GridLayout.LayoutParams params = new GridLayout.LayoutParams(columnSpec, rowSpec);
			// 设置占用的宽
			params.width = width / COLUMN_COUNT;
			// 设置对其方式
			params.setGravity(Gravity.FILL);
			// Each call appends views, so calling initView twice adds a second set of cells at the
			// same positions.
			addView(view, params);
		}
	}
}
