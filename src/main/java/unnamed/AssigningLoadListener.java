/*
 * Load callback for AssigningFragment: every time the slide fragment fires its load event, it
 * calls the fragment's fetchData.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.assign.AssigningFragment;

public class AssigningLoadListener implements BaseSlideFragment.OnLoadListener {
    final AssigningFragment fragment;   //Parent fragment


    public AssigningLoadListener(final AssigningFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }



}
