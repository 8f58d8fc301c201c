/*
 * Advances the banner pager by one page for every message, whatever its what value, and wraps to
 * the first page after the last.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvevio.norvevio.views.HBBannerView;

public class BannerSwitchHandler extends Handler {

    final HBBannerView bannerView;

    public BannerSwitchHandler(HBBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int index = HBBannerView.getViewPager(bannerView).getCurrentItem() + 1;
        HBBannerView.getViewPager(bannerView).setCurrentItem(index, false);
        // With 3 views on page 2, index becomes 3, which equals the size, so the pager is set back
        // to page 0; neither move is animated.
        if (HBBannerView.getViews(bannerView).size() == index) {
            HBBannerView.getViewPager(bannerView).setCurrentItem(0, false);
        }
    }
}
