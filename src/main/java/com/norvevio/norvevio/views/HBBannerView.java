/*
 * Shows a paging banner carousel. A ViewPager is backed by a BannerAdapter over a list of item
 * views that this class owns, and an HBBannerDot indicator is sized to the page count.
 * Construction inflates the layout, wires the adapter and page listener, then starts a background
 * thread running BannerAutoPlayRunnable. refreshBannerView rebuilds the page list from Banner
 * entries, or from one placeholder when given null, then notifies the adapter and returns to page
 * 0. Helper objects are built with this instance, and static accessors expose its pager, dot,
 * handler, running flag, views and URL listener to code outside the class.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BannerAdapter;
import com.norvevio.norvevio.entity.Banner;

import java.util.ArrayList;
import java.util.List;

import unnamed.BannerAutoPlayRunnable;
import unnamed.BannerItemClickListener;
import unnamed.BannerPageListener;
import unnamed.BannerSwitchHandler;

/**
 * Banner广告
 * 
 */
public class HBBannerView extends RelativeLayout {

    /**
     * Scheme prefixes checked and prepended by formatUrl.
     */
    private static final String HTTPS_PREFIX = "https://";

    private static final String HTTP_PREFIX = "http://";

    private static final String PLATFORM_PARAM = "platform=1";

    /**
     * Width and height ratio applied by setInitHeight, for example a pager 1080 px wide gets 1080
     * * 300 / 768 = 421 px, since integer division truncates 421.875.
     */
    private static final int ASPECT_WIDTH = 768;

    private static final int ASPECT_HEIGHT = 300;

    private static final String TAG = "BannerView";

    /**
     * Starts true and is read only through the static isRunning accessor.
     */
    private boolean running = true;
    
	/**
	 * Field initializers run before the constructor body, so the handler already exists when
	 * setView starts the auto-play thread.
	 */
	private Handler handler = new BannerSwitchHandler(this);

	private BannerAdapter adapter;

	/**
	 * The same list instance is handed to the adapter, so refreshBannerView changes it in place
	 * and then calls notifyDataSetChanged instead of creating a new adapter.
	 */
	private List<View> views;
	
	private HBBannerDot dot;

	private ViewPager viewPager;

    private Context context;

    private OnItemUrlListener itemUrlListener;

	public HBBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
        this.context = context;
        // initView must run before setView so that the pager, adapter and dot exist before the
        // auto-play thread begins.
        initView();
        setView();
    }

	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_banner, this);

		viewPager = (ViewPager) view.findViewById(R.id.vp_banner);
		dot = (HBBannerDot) view.findViewById(R.id.banner_dot);
		// 添加图片到容器内
		views = new ArrayList<View>();
		// adapter 帮定到当前和 ViewPager
		adapter = new BannerAdapter(views);
		viewPager.setAdapter(adapter);
		// pageChangeListener is a field initializer declared below, but it is still assigned
		// before this constructor body runs, so it is not null here.
		viewPager.setOnPageChangeListener(pageChangeListener);
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new BannerPageListener(this);

    public void setView() {
		new Thread(new BannerAutoPlayRunnable(this)).start();
	}

    /**
     * 重设viewPager高度
     */
    public void setInitHeight() {
        // Reads the pager's measured width, which is 0 before the first layout pass, so calling
        // this too early sets the height to 0.
        int height = (viewPager.getWidth() * ASPECT_HEIGHT) / ASPECT_WIDTH;
        LayoutParams params = (LayoutParams) viewPager.getLayoutParams();
        params.height = height;
        viewPager.setLayoutParams(params);
    }

    public void refreshBannerView(List<Banner> banners) {
        // Clears the old pages and dots first so that repeated refreshes never accumulate items.
        views.clear();
		dot.resetDot();
		if (banners != null) {
            int size = banners.size();
            for (int i = 0; i < size; i++) {
                views.add(createItemView(banners.get(i).getFtpPath(), banners.get(i).getBannerName(), banners.get(i).getRequestURL()));
            }
            // A non-null but empty list leaves no pages and sets zero dots; only null produces the
            // placeholder page.
            dot.setDot(size);
		} else {
            views.add(createDefaultItemView(R.drawable.banner_default_bg));
            dot.setDot(views.size());
		}
		// The adapter is told about the list change before jumping to page 0, so the pager sees
		// the new page count.
		adapter.notifyDataSetChanged();
		viewPager.setCurrentItem(0);
	}

    /**
     * 产生轮播图子项
     * @param imgUrl 图片地址
     * @param requestUrl 点击跳转地址
     */
    private View createItemView(String imgUrl, String bannerName, String requestUrl) {
		// Inflated without a parent, and a new view is created on each call, one per page.
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        HBBannerImageView iv_banner = (HBBannerImageView) view.findViewById(R.id.iv_banner);
        String url = formatUrl(imgUrl);
        iv_banner.setUrl(url);
        iv_banner.setEnabled(true);
        // The click listener receives the banner's target address and name, which are fixed when
        // the page is built.
        iv_banner.setOnClickListener(new BannerItemClickListener(this, requestUrl, bannerName));
		return view;
	}


    public static ViewPager getViewPager(HBBannerView banner) {
        return banner.viewPager;
    }

    public static HBBannerDot getDot(HBBannerView banner) {
        return banner.dot;
    }

    private String formatUrl(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            imgUrl = "";
        } else {
            if (imgUrl.contains("war/")) {
                imgUrl = imgUrl.replace("war/", "");
            }
            if (!(imgUrl.contains(HTTP_PREFIX) || imgUrl.contains(HTTPS_PREFIX))) {
                imgUrl = HTTP_PREFIX + imgUrl;
            }
        }
        return imgUrl;
    }

    /**
     * 产生轮播图默认View
     *
     * @param imgUrl 默认图片资源
     */
    private View createDefaultItemView(int imgUrl) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        HBBannerImageView iv_banner = (HBBannerImageView) view.findViewById(R.id.iv_banner);
        iv_banner.setImageResource(imgUrl);
        // The placeholder page is disabled so that it does not respond like a real banner.
        iv_banner.setEnabled(false);
        return view;
    }

    public boolean isNull() {
        // True when there are no pages, including just after a refresh with an empty list.
        return views == null || views.size() <= 0;
    }

    public static boolean isRunning(HBBannerView banner) {
        return banner.running;
    }

    public static Handler getHandler(HBBannerView banner) {
        return banner.handler;
    }

    public static List getViews(HBBannerView banner) {
        return banner.views;
    }

    public static OnItemUrlListener getItemUrlListener(HBBannerView banner) {
        return banner.itemUrlListener;
    }

    public void setOnItemUrlListener(OnItemUrlListener itemUrlListener) {
        this.itemUrlListener = itemUrlListener;
    }

    public interface OnItemUrlListener {
        void itemUrlListener(String title, String url);
    }

}
