/*
 * Shows the main activity's progress dialog with the download message before an update, and
 * dismisses it after.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.ui.MainActivity;

public class ProgressUpdateCallback implements HBUpdateDialog.UpdateCallBack {
    final MainActivity activity;
	public ProgressUpdateCallback(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void updateBefore(boolean isMustNeedUpdate) {
		// A mandatory update makes the dialog non-cancelable. An optional update leaves
		// cancelability as it already was.
		if(isMustNeedUpdate){
			activity.mProgressDialog.setCancelable(false);
		}
		activity.mProgressDialog.setmMessage(activity.getString(R.string.download_download));
		activity.mProgressDialog.show();
	}

	@Override
	public void updateAfter() {
		activity.mProgressDialog.dismiss();
	}

}
