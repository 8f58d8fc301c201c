/*
 * Drives the financial fragment's news rotation. On message 100 it shows the next news item and
 * sends another 100 through the fragment's handler 4000 ms later, so a single message repeats
 * every four seconds.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.norvevio.norvevio.WeakHandler;
import com.norvevio.norvevio.ui.HBFinancialFragment;

public class FinancialHandler extends WeakHandler {
    final HBFinancialFragment fragment;

    public FinancialHandler(HBFinancialFragment fragment,Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(final Message msg) {
        int i = msg.what;
        // Message codes other than 100 are ignored.
        switch (i) {
            case 100:
                HBFinancialFragment.callShowNextNews(fragment);
                HBFinancialFragment.getHandler(fragment).sendEmptyMessageDelayed(100, (long) 4000);
            default:
        }
    }
}
