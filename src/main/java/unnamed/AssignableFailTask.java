/*
 * Handles a failed query for AssignableFragment: shows the result's message through the parent
 * activity's fail, shows the clickable footer, and clears the refreshing flag.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.assign.AssignableFragment;

public class AssignableFailTask implements Runnable {
    final AssignableFragment fragment;  //Parent fragment


    private final Result result;


    public AssignableFailTask(final AssignableFragment fragment, final Result result) {
        this.fragment = fragment;
        this.result = result;
    }


    @Override
    public void run() {
        fragment.getParentActivity().fail(result.getMsg(fragment.mContext));
        fragment.showClickableFootView();
        fragment.setIsRefresh(false);
    }
}
