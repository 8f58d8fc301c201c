/*
 * Reports a failed avatar upload: it closes the upload dialog and shows the result's message
 * through the activity's fail display.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.MainActivity;

public class AvatarUploadFailureRunnable implements Runnable {
    final MainActivity activity;
    private final Result result;

	public AvatarUploadFailureRunnable(MainActivity activity1,Result rs) {
	    activity = activity1;
		result=rs;
	}

	@Override
	public void run() {
		MainActivity.getUploadDialog(activity).dismiss();
				activity.fail(result.getMsg(activity.mContext));		
	}
	
}
