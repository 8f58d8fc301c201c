/*
 * Handler tied to the Looper of the thread that constructs it. It keeps its BaseActivity but adds
 * no message handling.
 */
package unnamed;

import android.os.Handler;

import com.norvevio.norvevio.base.BaseActivity;

public class BaseActivityHandler extends Handler {
    final BaseActivity activity;

    public BaseActivityHandler(BaseActivity activity) {
        this.activity = activity;
    }
}
