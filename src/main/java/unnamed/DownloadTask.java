/*
 * Background task that runs the download. It marks the service as downloading and fetches the
 * service's URL with a new downloader that reports progress through a DownloadProgressListener. It
 * then hands the integer result from downFile back to the service.
 */
package unnamed;

import com.norvevio.norvevio.download.DownLoadService;
import com.norvevio.norvevio.download.Downloader;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class DownloadTask extends BackgroundExecutor.Task {
    final DownLoadService service;

    public DownloadTask(DownLoadService service, String id, int priority, String tag) {
        super(id, priority, tag);
        this.service = service;
    }

    @Override
    public void execute() {
        DownLoadService.setDownloading(this.service, true);

        Downloader downloader = new Downloader(DownLoadService.getContext(service));
        int result = downloader.downFile(DownLoadService.getUrl(this.service), new DownloadProgressListener(this));
        DownLoadService.setDownloadResult(this.service, result);
    }
}
