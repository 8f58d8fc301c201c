/*
 * Background task that runs the fragment's fetchTask and then clears the fragment's refreshing
 * flag. The flag is reset only if fetchTask returns without throwing.
 */
package unnamed;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class FetchTask extends BackgroundExecutor.Task {
    final BaseSlideFragment fragment;

    public FetchTask(BaseSlideFragment fragment, String id, int priority, String tag) {
        super(id, priority, tag);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        fragment.fetchTask();

        BaseSlideFragment.setRefreshing(fragment, false);
    }
}
