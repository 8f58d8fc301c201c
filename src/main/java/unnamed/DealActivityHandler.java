/*
 * Handler for DealFragmentActivity built on WeakHandler with the activity as its reference;
 * handleMessage drops every Message it is given.
 */
package unnamed;

import android.app.Activity;
import android.os.Message;

import com.norvevio.norvevio.WeakHandler;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;

public class DealActivityHandler extends WeakHandler {
    final DealFragmentActivity activity;   //Parent activity


    /**
     * The reference goes to WeakHandler, while the activity itself is kept in a plain field.
     */
    public DealActivityHandler(final DealFragmentActivity activity, final Activity reference) {
        super(reference);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages are ignored.
    }

}
