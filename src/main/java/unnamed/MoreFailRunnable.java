/*
 * Runnable that shows a failed update check's result on the hosting main activity.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.more.MoreFragment;

public class MoreFailRunnable implements Runnable {
    final MoreFragment fragment;
    private final Result result;

    public MoreFailRunnable(MoreFragment fragment, Result result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void run() {
        // The progress dialog is dismissed only while the update-requested flag is set; the
        // message is shown either way, and the flag stays unchanged.
        if (MoreFragment.isUpdateRequested(fragment)) {

            ((MainActivity) fragment.getActivity()).mProgressDialog.dismiss();
        }
        ((MainActivity) fragment.getActivity()).fail(result.getMsg(fragment.getActivity()));
    }
}
