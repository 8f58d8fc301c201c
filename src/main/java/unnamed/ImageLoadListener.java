/*
 * Volley image listener that puts a loaded bitmap into an ImageView. If there is no bitmap, it
 * falls back to resource images.
 */
package unnamed;

import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

public final class ImageLoadListener implements ImageLoader.ImageListener {
    final int errorImageResId;
    final ImageView imageView;
    final int defaultImageResId;

    public ImageLoadListener(int errorImageResId, ImageView imageView, int defaultImageResId) {
        this.errorImageResId = errorImageResId;
        this.imageView = imageView;
        this.defaultImageResId = defaultImageResId;
    }

    @Override
    public void onErrorResponse(VolleyError err) {
        // A resource id of 0 is never valid on Android and here means no error image was given. In
        // that case the view keeps whatever it showed.
        if (errorImageResId != 0) {
            imageView
                    .setImageResource(errorImageResId);
        }
    }

    @Override
    public void onResponse(ImageLoader.ImageContainer response,
                           boolean imediate) {
        // Volley can call onResponse with no bitmap yet, for example while the request is still in
        // flight. The default image, if given, fills that gap. Once the bitmap arrives, the next
        // call replaces it.
        if (response.getBitmap() != null) {
            imageView.setImageBitmap(response
                    .getBitmap());
        } else if (defaultImageResId != 0) {
            imageView
                    .setImageResource(defaultImageResId);
        }
    }
}
