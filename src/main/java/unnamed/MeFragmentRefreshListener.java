/*
 * Pull-to-refresh listener for the fragment's parallax list; on refresh it only turns the list's
 * refreshing state off.
 */
package unnamed;

import com.norvevio.norvevio.ui.MeFragment;

import net.appkraft.parallax.ParallaxListView;

public class MeFragmentRefreshListener implements ParallaxListView.onRefreshListener {
    public MeFragmentRefreshListener(MeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh() {
        MeFragment.getListView(fragment).setRefresh(false);
    }
    final MeFragment fragment;
}
