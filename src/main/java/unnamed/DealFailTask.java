/*
 * Reports a failed deal request on DealFragmentActivity. It shows the result's message via fail,
 * dismisses the progress dialog if there is one, and completes the pull-to-refresh.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;

public class DealFailTask implements Runnable {
    final DealFragmentActivity activity;  //Parent activity


    private final Result result;

    public DealFailTask(final DealFragmentActivity activity, final Result result) {
        this.activity = activity;
        this.result = result;
    }


    @Override
    public void run() {
        activity.fail(result.getMsg(activity));
        // Null-checked so that a missing dialog does not stop onRefreshComplete from running
        // below.
        if (DealFragmentActivity.getProgressDialog(activity) != null) {
            DealFragmentActivity.getProgressDialog(activity).dismiss();
        }
        DealFragmentActivity.getPullToRefresh(activity).onRefreshComplete();
    }


}
