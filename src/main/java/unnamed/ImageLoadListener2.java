/*
 * Volley response listener bound to one URL: each received bitmap is handed to the ImageLoader's
 * success callback together with that URL.
 */
package unnamed;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.toolbox.ImageLoader;

public class ImageLoadListener2  implements Response.Listener<Bitmap> {
            final ImageLoader loader;
            final String url;

            public ImageLoadListener2(ImageLoader loader, String url) {
                this.loader = loader;
                this.url = url;
            }
            @Override
            public void onResponse(Bitmap response) {
                deliverBitmap(response);
            }

            public void deliverBitmap(Bitmap response) {
                loader.onGetImageSuccess(url, response);
            }
        }
