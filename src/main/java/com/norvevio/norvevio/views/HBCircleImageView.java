/*
 * Image view that loads a url through the shared image loader and clips its own drawing to a
 * centred circle.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.norvevio.norvevio.utils.ImageManager;

/**
 * Round avatar: the image is cut to the largest circle that fits the view.
 */
public class HBCircleImageView extends ImageView {
    private final Path clip = new Path();

    public HBCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        ImageLoader.getInstance().displayImage(url, this, ImageManager.UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reused, so it is reset to hold one circle per draw.
        clip.reset();
        // For a 120 by 80 view this is a circle of radius 40 centred at 60, 40.
        clip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
