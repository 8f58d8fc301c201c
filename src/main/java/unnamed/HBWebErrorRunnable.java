/*
 * Shows a wallet failure on the web screen when run later. The captured WalletException's Result
 * is turned into text using the activity as context and passed to fail().
 */
package unnamed;

import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebErrorRunnable implements Runnable {
    final HBWebViewActivity webActivity;

    private final WalletException exception;

    public HBWebErrorRunnable(HBWebViewActivity activity, WalletException exception) {
        this.webActivity = activity;
        this.exception = exception;
    }

    @Override
    public void run() {
        webActivity.fail(exception.getResult().getMsg(webActivity));
    }
}
