/*
 * Auto-play loop for the banner: while the banner reports running, it sleeps 5000 ms and then
 * sends message 0 to the banner's handler.
 */
package unnamed;

import android.os.SystemClock;

import com.norvevio.norvevio.views.HBBannerView;

public class BannerAutoPlayRunnable implements Runnable{

    final HBBannerView bannerView;

    public BannerAutoPlayRunnable(HBBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public void run() {
        // The flag is checked before each sleep, so one last message can follow after it is
        // cleared; the blocking sleep means this must not run on the main thread.
        while (HBBannerView.isRunning(bannerView)) {
            SystemClock.sleep(5000L);
            HBBannerView.getHandler(bannerView).sendEmptyMessage(0);
        }
    }
}
