/*
 * Ends the financial fragment's pull-to-refresh and shows the failed request's message, taken from
 * the Result using the fragment's context. It touches views, so it must run on the main thread.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.HBFinancialFragment;

public class RefreshFailRunnable implements Runnable {
    final HBFinancialFragment fragment;
    private final Result result;

    public RefreshFailRunnable(HBFinancialFragment fragment,Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    public void run() {
        HBFinancialFragment.getRefreshScrollView(fragment).onRefreshComplete();
        fragment.fail(result.getMsg(fragment.mContext));
    }
}
