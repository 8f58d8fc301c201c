/*
 * Waits for the financial fragment's first global layout, then sets up pull-to-refresh and resets
 * the banner height, and removes itself so this work runs once.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.norvevio.norvevio.ui.HBFinancialFragment;

public class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final HBFinancialFragment fragment;

    public LayoutReadyListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void onGlobalLayout() {
        HBFinancialFragment.setupPullRefresh(fragment);
        HBFinancialFragment.resetBannerHeight(fragment);
        // Without this removal, the setup would run again on every later layout pass.
        HBFinancialFragment.getRootView(fragment).getViewTreeObserver().removeGlobalOnLayoutListener(this);
    }
}
