/*
 * Shows the main activity's update dialog in mandatory mode, setting the must-update flag to true
 * before showing it.
 */
package unnamed;

import com.norvevio.norvevio.ui.MainActivity;

public class ShowMustUpdateDialogRunnable implements Runnable {
    final MainActivity activity;

	public ShowMustUpdateDialogRunnable(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void run() {
		activity.mDaiUpdateDialog.setMustUpdate(true);
		activity.mDaiUpdateDialog.setMustUpdate(true);
		activity.mDaiUpdateDialog.show();
	}

}
