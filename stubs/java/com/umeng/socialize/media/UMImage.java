// Stand-in for Umeng share's UMImage (share SDK, not available): an image to share.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {}
}
