/*
 * Ends a failed update check on the web screen. The progress dialog is dismissed first. The Result
 * is then turned into a message with the activity's context and shown through fail().
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebUpdateFailRunnable implements Runnable {
    final HBWebViewActivity webActivity;

    private final Result result;

    public HBWebUpdateFailRunnable(HBWebViewActivity activity, Result t) {
        this.webActivity = activity;
        this.result = t;
    }

    @Override
    public void run() {
        HBWebViewActivity.getProgressDialog(webActivity).dismiss();
        webActivity.fail(result.getMsg(webActivity.mContext));
    }
}
