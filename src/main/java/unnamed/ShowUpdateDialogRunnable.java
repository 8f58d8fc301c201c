/*
 * Shows the main activity's update dialog as optional, clearing the must-update flag before
 * showing it.
 */
package unnamed;

import com.norvevio.norvevio.ui.MainActivity;

public class ShowUpdateDialogRunnable implements Runnable {
    final MainActivity activity;

	public ShowUpdateDialogRunnable(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void run() {
		activity.mDaiUpdateDialog.setMustUpdate(false);
		activity.mDaiUpdateDialog.show();
	}

}
