/*
 * Downloads the file at the given url with a Downloader bound to the dialog's host activity, then
 * passes the int result unchanged to the dialog's result handler.
 */
package unnamed;

import com.norvevio.norvevio.download.Downloader;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class UpdateDialogDownloadTask extends BackgroundExecutor.Task {
    final HBUpdateDialog dialog;
	private final String url;

	public UpdateDialogDownloadTask(HBUpdateDialog dialog,String tag, int code, String messageOnError,String url) {
		super(tag, code, messageOnError);
	    this.dialog= dialog;
		this.url = url;
	}
	
	@Override
	public void execute() {
		// null is passed as the second argument. Nothing is caught here, so the result handler
		// runs only if downFile returns normally.
		int isSuccess = new Downloader(HBUpdateDialog.getHostActivity(dialog)).downFile(url, null);
		HBUpdateDialog.onDownloadResult(dialog,isSuccess);
	}
}
