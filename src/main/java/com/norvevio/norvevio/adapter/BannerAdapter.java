/*
 * Pages a ViewPager over a fixed list of ready-made views. Each page's key object is the view
 * itself: it is added to the container when shown and removed when dropped.
 */
package com.norvevio.norvevio.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 轮播图的 ViewPager 适配器，每页一个 view
 */
public class BannerAdapter extends PagerAdapter {

	private final List<View> views;

	public BannerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// A plain identity check is enough because instantiateItem returns the page view itself as
		// its key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * views 整体重建后页面都要重新生成
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
