/*
 * Click handler for one banner item. A web url is passed to the banner's item listener with
 * platform=1 added.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.views.HBBannerView;

public class BannerItemClickListener implements View.OnClickListener {
    final HBBannerView bannerView;
        private final String url;
        private final String bannerName;

    public BannerItemClickListener(HBBannerView bannerView, String url, String bannerName) {
            this.bannerView = bannerView;
            this.url = url;
            this.bannerName = bannerName;
        }

        @Override
        public void onClick(View arg0) {
            if (HBBannerView.getItemUrlListener(bannerView) != null && url != null && (url.contains("http://") || url.contains("https://"))) {
                String itemUrl = url;
                // A url without ? gets ?platform=1. One that has a query, such as ?id=3, gets
                // &platform=1 appended, unless platform=1 is already present.
                if (!url.contains("?")) {
                    itemUrl = itemUrl + "?platform=1";
                } else if (!itemUrl.contains("platform=1")) {
                    itemUrl = itemUrl + "&platform=1";
                }
                HBBannerView.getItemUrlListener(bannerView).itemUrlListener(bannerName, itemUrl);
            }
        }
    }
