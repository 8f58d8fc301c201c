/*
 * Holds one inflated list row and caches the row's child views by id, so repeated binds skip
 * findViewById. get either inflates a new row, which stores the helper in its own tag, or takes
 * the helper back out of a recycled row's tag. The chainable setters then fill the cached
 * children.
 */
package com.norvevio.norvevio.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 列表行的视图缓存，放在行视图的 tag 中，供 QuickAdapter.convert 绑定数据
 */
public class BaseAdapterHelper {

	/**
	 * Child views keyed by view id, filled lazily by getView(int). An id the row does not contain
	 * is stored as null, so it is looked up again on the next call.
	 */
	private final SparseArray<View> views = new SparseArray<View>();
	private final View convertView;
	private int position;

	private BaseAdapterHelper(Context context, ViewGroup parent, int layoutId) {
		convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// get depends on this tag to find the helper again when the list hands the row back as
		// convertView.
		convertView.setTag(this);
	}

	/**
	 * 复用 convertView 中的 helper，没有时新建一行
	 */
	public static BaseAdapterHelper get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		// On reuse only the position changes, and the layoutId passed with a recycled row is
		// ignored. Every row that goes through here must therefore use the same layout.
		BaseAdapterHelper helper = convertView == null ? new BaseAdapterHelper(context, parent, layoutId)
				: (BaseAdapterHelper) convertView.getTag();
		helper.position = position;
		return helper;
	}

	@SuppressWarnings("unchecked")
	public <V extends View> V getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (V) view;
	}

	public View getView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}

	public BaseAdapterHelper setText(int viewId, CharSequence text) {
		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}

	public BaseAdapterHelper setTextColor(int viewId, int color) {
		TextView view = getView(viewId);
		view.setTextColor(color);
		return this;
	}

	public BaseAdapterHelper setImageResource(int viewId, int resId) {
		ImageView view = getView(viewId);
		view.setImageResource(resId);
		return this;
	}

	public BaseAdapterHelper setImageUrl(int viewId, String url) {
		ImageView view = getView(viewId);
		ImageLoader.getInstance().displayImage(url, view);
		return this;
	}

	public BaseAdapterHelper setVisible(int viewId, boolean visible) {
		getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
		return this;
	}

	public BaseAdapterHelper setOnClickListener(int viewId, View.OnClickListener listener) {
		getView(viewId).setOnClickListener(listener);
		return this;
	}
}
