/*
 * An ImageView that loads its picture from a URL through the Universal Image Loader singleton,
 * using the app's default display options.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norvevio.norvevio.utils.ImageManager;

public class HBBannerImageView extends ImageView {


    public HBBannerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url)
    {
        // ImageLoader must be initialized with a configuration before this call, or displayImage
        // throws IllegalStateException.
        ImageLoader.getInstance().displayImage(url, this, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
    }
}
