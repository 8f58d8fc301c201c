/*
 * Ends the update flow for the update dialog. It first tells any registered callback that the
 * update is over. For action 0 it then opens the system installer on the downloaded APK and closes
 * the host; action 1 only runs the callback.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.norvevio.norvevio.download.Downloader;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class InstallApkRunnable implements Runnable {
    final HBUpdateDialog dialog;
    
    private final int action;

	public InstallApkRunnable(HBUpdateDialog dialog1,int action) {
	    this.dialog= dialog1;
		this.action = action;
	}
	
	@Override
	public void run() {
		// The callback is optional and runs only when one is registered.
		if(HBUpdateDialog.getUpdateCallBack(dialog)!=null){
			HBUpdateDialog.getUpdateCallBack(dialog).updateAfter();
		}
		switch (action) {
		case 0:
			Intent mIntent = new Intent();  
	        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
	        mIntent.setAction(Intent.ACTION_VIEW);  
	        mIntent.setDataAndType(Uri.fromFile(new Downloader(HBUpdateDialog.getHostActivity(dialog)).getApkFile()), "application/vnd.android.package-archive");  
	        HBUpdateDialog.getHostActivity(dialog).startActivity(mIntent);  
	        // When the host is the web view screen, all of the app's activities are finished
	        // through finishAll; any other host finishes only itself.
	        if(HBUpdateDialog.getHostActivity(dialog) instanceof HBWebViewActivity){
				WalletApplication app = (WalletApplication) HBUpdateDialog.getHostActivity(dialog).getApplication();
				app.finishAll();
			}else{
				HBUpdateDialog.getHostActivity(dialog).finish();
			}
			break;
		case 1:
			break;
		}
	}
}
