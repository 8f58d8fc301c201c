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
    }
}
