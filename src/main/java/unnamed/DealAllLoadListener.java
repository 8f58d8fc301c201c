/*
 * Load callback for DealAllFragment: every time the slide fragment fires its load event, it calls
 * the fragment's fetchData.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.deal.DealAllFragment;

public class DealAllLoadListener implements BaseSlideFragment.OnLoadListener {
    final DealAllFragment fragment;   //Parent fragment


    public DealAllLoadListener(final DealAllFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void setOnLoadListener() {
        fragment.fetchData();
    }

}
