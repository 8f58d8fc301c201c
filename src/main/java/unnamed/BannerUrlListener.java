/*
 * Forwards a banner item's title and URL to the hosting MainActivity's showWebPage, so the
 * fragment must be attached to a MainActivity or the cast fails.
 */
package unnamed;

import com.norvevio.norvevio.ui.HBFinancialFragment;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.views.HBBannerView;

public class BannerUrlListener implements HBBannerView.OnItemUrlListener {
    final HBFinancialFragment fragment;

    public BannerUrlListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void itemUrlListener(String title, String url) {
        ((MainActivity) fragment.getActivity()).showWebPage(title, url);
    }
}
