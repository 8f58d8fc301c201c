package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.assign.AssignableFragment;

/**
 * Responds to BaseSlideFragment's load callback, which here is the method named setOnLoadListener.
 * Each call refetches the fragment's data through fetchData.
 */
public class AssignableLoadListener implements BaseSlideFragment.OnLoadListener {

    final AssignableFragment fragment;

    public void setOnLoadListener() {
        fragment.fetchData();
    }

    public AssignableLoadListener(AssignableFragment assignablefragment) {
        fragment = assignablefragment;
    }
}
