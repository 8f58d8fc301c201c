/*
 * Runnable used by MoreUpdateRunnable for update type 2: it shows the update dialog as optional,
 * with must-update turned off.
 */
package unnamed;

import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.more.MoreFragment;

class UpdateShowDialogRunnable implements Runnable {
    final MoreUpdateRunnable updateRunnable;

    UpdateShowDialogRunnable(MoreUpdateRunnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    @Override
    public void run() {
        // Nothing is shown unless the update-requested flag is still set when this runs.
        if (MoreFragment.isUpdateRequested(updateRunnable.fragment)) {

            ((MainActivity) updateRunnable.fragment.getActivity()).mDaiUpdateDialog.setMustUpdate(
                    false
            );
            ((MainActivity) updateRunnable.fragment.getActivity()).mDaiUpdateDialog.show();
        }
    }
}
