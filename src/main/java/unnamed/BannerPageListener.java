/*
 * Keeps the banner's dot indicator in step with the pager by lighting the dot at the newly
 * selected page index; scroll progress and scroll-state changes are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.norvevio.norvevio.views.HBBannerView;

public class BannerPageListener implements ViewPager.OnPageChangeListener {

    final HBBannerView bannerView;

    public BannerPageListener(HBBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void onPageSelected(int i) {
        HBBannerView.getDot(bannerView).setDotLight(i);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }
}
