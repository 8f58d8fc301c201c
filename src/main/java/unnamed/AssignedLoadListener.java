/*
 * Load callback for AssignedFragment: whenever the slide fragment fires its load event, it asks
 * the fragment to fetchData again.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.assign.AssignedFragment;

public class AssignedLoadListener implements BaseSlideFragment.OnLoadListener {
    final AssignedFragment fragment;   //Parent fragment


    public AssignedLoadListener(final AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }

}
