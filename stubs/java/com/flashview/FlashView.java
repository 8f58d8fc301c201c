// Stand-in for the FlashView banner library (not served): a pager with one image page per banner, clicks reported by index.
package com.flashview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.flashview.listener.FlashViewListener;
import com.norvevio.norvevio.entity.Banner;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class FlashView extends FrameLayout {
    private final List<String> images = new ArrayList<>();
    private final ViewPager pager;
    private FlashViewListener listener;

    public FlashView(Context context) { this(context, null); }

    public FlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new PagerAdapter() {
            @Override public int getCount() { return images.size(); }
            @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
            @Override public int getItemPosition(Object object) { return POSITION_NONE; }
            @Override public void destroyItem(ViewGroup container, int position, Object object) { container.removeView((View) object); }
            @Override public Object instantiateItem(ViewGroup container, final int position) {
                ImageView page = new ImageView(getContext());
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setOnClickListener(v -> { if (listener != null) listener.onClick(position); });
                ImageLoader.getInstance().displayImage(images.get(position), page);
                container.addView(page);
                return page;
            }
        });
    }

    /** One page per banner image address; null shows no pages. */
    public void setBanners(List<Banner> banners) {
        images.clear();
        if (banners != null) for (Banner b : banners) images.add(b.getFtpPath());
        pager.getAdapter().notifyDataSetChanged();
    }

    public void setOnPageClickListener(FlashViewListener listener) { this.listener = listener; }
}
