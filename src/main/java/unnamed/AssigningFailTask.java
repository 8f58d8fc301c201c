/*
 * Handles a failed query for AssigningFragment: shows the result's message through the parent
 * activity's fail, shows the clickable footer, and clears the refreshing flag.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.assign.AssigningFragment;

public class AssigningFailTask implements Runnable {
    final AssigningFragment fragment;  //Parent fragment


    private final Result result;


    public AssigningFailTask(final AssigningFragment fragment, final Result result) {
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
