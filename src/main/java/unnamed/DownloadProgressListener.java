/*
 * Receives progress updates from the downloader and passes each value, converted to float, to the
 * progress setter of the service that owns the download task.
 */
package unnamed;

import com.norvevio.norvevio.download.DownLoadService;
import com.norvevio.norvevio.download.Downloader;

class DownloadProgressListener implements Downloader.DownloadListener {
    final DownloadTask downloadTask;

    DownloadProgressListener(DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void update(int downloadedSize) {
        DownLoadService.setProgress(this.downloadTask.service, (float) downloadedSize);
    }
}
