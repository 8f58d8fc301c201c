/*
 * Handles a pick on the share board. An entry with no media platform is checked for the copy-link
 * keyword; if it matches, the activity's share URL goes to the clipboard and a success message is
 * shown, and any other such entry does nothing. For a real platform it builds a share from the
 * activity's title, text and target URL. It attaches the image only when the image string is not
 * empty, and reports the outcome through the activity's share listener.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;

import com.norvevio.norvevio.base.BaseWebViewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareClickListener implements ShareBoardlistener {
    final BaseWebViewActivity activity;

    public ShareClickListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
        System.out.println("platform = " + share_media);

        if (null == share_media) {
            if ("umeng_socialize_text_copylink".equals(snsPlatform.mKeyword)) {
                ((ClipboardManager)this.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setText(this.activity.shareUrl);

                this.activity.success("复制链接成功");
            }
        } else {
            ShareAction shareAction = new ShareAction(this.activity)
                    .setPlatform(share_media)
                    .withTitle(this.activity.shareTitle)
                    .withText(this.activity.shareContent)
                    .withTargetUrl(this.activity.shareUrl)
                    .setCallback(BaseWebViewActivity.getShareListener(this.activity));

            if (!"".equals(this.activity.shareImg))
                shareAction.withMedia(new UMImage(this.activity, this.activity.shareImg));

            shareAction.share();
        }
    }
}
