package unnamed;

import com.norvevio.norvevio.ui.HBFinancialFragment;

public class StartRefreshRunnable implements Runnable {
    final HBFinancialFragment fragment;

    public StartRefreshRunnable(HBFinancialFragment fragment) {
        this.fragment = fragment;
    }

    public void run() {
        // Starts the pull-refresh animation from code. It has to run on the UI thread.
        HBFinancialFragment.getRefreshScrollView(fragment).setRefreshing();
        // pull-to-refresh 2.1.1's setRefreshing shows the state only; the load is started here.
        HBFinancialFragment.callReloadData(fragment);
    }
}
