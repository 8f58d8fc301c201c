/*
 * Runnable used by MoreUpdateRunnable for update type 3. It marks the main activity's update
 * dialog as a must-update, shows it, and then clears the fragment's update-requested flag.
 */
package unnamed;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.more.MoreFragment;

class UpdateForceRunnable implements Runnable {
    final MoreUpdateRunnable updateRunnable;

    UpdateForceRunnable(MoreUpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public void run() {
        ((MainActivity) updateRunnable.fragment.getActivity()).mDaiUpdateDialog.setMustUpdate(
                true);
        ((MainActivity) updateRunnable.fragment.getActivity()).mDaiUpdateDialog.setMustUpdate(
                true);
        ((MainActivity) updateRunnable.fragment.getActivity()).mDaiUpdateDialog.show();

        // Clearing the flag makes MoreUpdateRunnable treat the next reply as a check that was not
        // requested.
        MoreFragment.setUpdateRequested(updateRunnable.fragment, false);
    }
}
