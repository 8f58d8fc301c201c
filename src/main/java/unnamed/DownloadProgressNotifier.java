/*
 * Runnable that refreshes the download notification for one progress value. At 100 or above it
 * shows the success text with a pending intent built from the service's install intent, and it
 * clears the downloading flag. Below 100 it shows the progress text and a pending intent on an
 * empty intent. In both cases it then posts the notification under id 1.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.download.DownLoadService;

public class DownloadProgressNotifier implements Runnable {
    final DownLoadService service;
    private final float progress;

    public DownloadProgressNotifier(DownLoadService service, float progress) {
        this.service = service;
        this.progress = progress;
    }

    @Override
    public void run() {
        if (this.progress >= 100) {
            DownLoadService.getNotification(this.service).setLatestEventInfo(DownLoadService.getContext(this.service),
                    this.service.getString(R.string.app_name),
                    this.service.getString(R.string.download_success),
                    PendingIntent.getActivity(DownLoadService.getContext(this.service), 0,
                            DownLoadService.getInstallIntent(this.service),
                            PendingIntent.FLAG_CANCEL_CURRENT));

            DownLoadService.setDownloading(this.service, false);
        } else {
            // The float is appended as is, so a progress of 42 shows the download text followed by
            // "42.0%".
            DownLoadService.getNotification(this.service).setLatestEventInfo(DownLoadService.getContext(this.service),
                    this.service.getString(R.string.app_name),
                    this.service.getString(R.string.download_download) + this.progress + "%",
                    PendingIntent.getActivity(DownLoadService.getContext(this.service), 0,
                            new Intent(),
                            PendingIntent.FLAG_CANCEL_CURRENT));
        }

        DownLoadService.getNotificationManager(this.service).notify(1, DownLoadService.getNotification(this.service));
    }
}
