/*
 * Runnable that reports the end of a download. It always clears the service's downloading flag.
 * For a nonzero result code it also sets the notification to the failure text, with a pending
 * intent that opens MainActivity. The notification is then reposted under id 1, the same id the
 * progress notifier uses, so it replaces the progress entry.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.download.DownLoadService;
import com.norvevio.norvevio.ui.MainActivity;

public class DownloadResultNotifier implements Runnable {
    final DownLoadService service;
    private final int resultCode;

    public DownloadResultNotifier(DownLoadService service, int resultCode) {
        this.service = service;
        this.resultCode = resultCode;
    }

    @Override
    public void run() {
        DownLoadService.setDownloading(this.service, false);

        // A result code of 0 leaves the notification's last content as it was before it is
        // reposted.
        if (0 != this.resultCode) {
            DownLoadService.getNotification(this.service).setLatestEventInfo(DownLoadService.getContext(this.service),
                    this.service.getString(R.string.app_name),
                    this.service.getString(R.string.download_fail),
                    PendingIntent.getActivity(DownLoadService.getContext(this.service), 0,
                            new Intent(DownLoadService.getContext(this.service), MainActivity.class),
                            PendingIntent.FLAG_CANCEL_CURRENT));
        }

        DownLoadService.getNotificationManager(this.service).notify(1, DownLoadService.getNotification(this.service));
    }
}
