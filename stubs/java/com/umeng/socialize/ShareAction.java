// Stand-in for Umeng share's ShareAction (share board and platform clients, not available); share() finds no client.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class ShareAction {
    public static ShareAction opened;
    private SHARE_MEDIA[] displayList = {};
    private final List<String> buttons = new ArrayList<>();
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {}

    public ShareAction setDisplayList(SHARE_MEDIA... list) { displayList = list; return this; }
    public ShareAction setShareboardclickCallback(ShareBoardlistener l) { boardListener = l; return this; }
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) { buttons.add(keyword); return this; }
    public ShareAction setPlatform(SHARE_MEDIA p) { platform = p; return this; }
    /**
     * Content is dropped here, unlike Umeng, where these setters build the shared message.
     */
    public ShareAction withTitle(String t) { return this; }
    public ShareAction withText(String t) { return this; }
    public ShareAction withTargetUrl(String u) { return this; }
    public ShareAction withMedia(UMImage m) { return this; }
    public ShareAction setCallback(UMShareListener l) { callback = l; return this; }

    /**
     * Shows nothing, unlike Umeng, which opens the share board; here it only stores this action in
     * opened for a later choose() call.
     */
    public void open() { opened = this; }

    /** The board's entry at index (platforms, then added buttons) is chosen. */
    public void choose(int index) {
        if (index < displayList.length) boardListener.onclick(new SnsPlatform(displayList[index].name()), displayList[index]);
        else boardListener.onclick(new SnsPlatform(buttons.get(index - displayList.length)), null);
    }

    public void share() {
        if (callback != null) callback.onError(platform, new IllegalStateException("no " + platform + " client"));
    }
}
