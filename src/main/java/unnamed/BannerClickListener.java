/*
 * Opens the tapped banner's link in the in-app web view activity, started with a transition
 * through the main activity. Taps are ignored when the fragment holds no banner list or when the
 * banner's URL is empty or only whitespace.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.flashview.listener.FlashViewListener;
import com.norvevio.norvevio.entity.Banner;
import com.norvevio.norvevio.ui.HBFinancialFragment;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class BannerClickListener implements FlashViewListener {
    final HBFinancialFragment fragment;

    public BannerClickListener(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(int position) {
        // The position indexes the fragment's banner list directly, so it must lie within that
        // list. The blank check uses the trimmed URL, but the untrimmed URL is the one passed on.
        if (!(HBFinancialFragment.getBanners(fragment) == null
                || TextUtils.isEmpty(((Banner) HBFinancialFragment.getBanners(fragment).get(position)).getRequestURL()
                .trim()))) {
            // The host must be a MainActivity, or the cast below throws ClassCastException.
            Intent intent = new Intent(fragment.getActivity(), HBWebViewActivity.class);
            intent.putExtra("extra_url", ((Banner) HBFinancialFragment.getBanners(fragment).get(position)).getRequestURL());
            ((MainActivity) fragment.getActivity()).startActivityWithAnim(intent);
        }
    }
}
