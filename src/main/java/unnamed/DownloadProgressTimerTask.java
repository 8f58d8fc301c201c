package unnamed;

import com.norvevio.norvevio.download.Downloader;

import java.util.TimerTask;

public class DownloadProgressTimerTask extends TimerTask {
    final Downloader downloader;
    private final int total;
    private final Downloader.DownloadListener listener;

    public DownloadProgressTimerTask(Downloader downloader, int total, Downloader.DownloadListener listener) {
        super();

        this.downloader = downloader;
        this.total = total;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Integer percentage, for example 512 of 2048 bytes gives 25; total must be nonzero and
        // bytes times 100 is computed as a long.
        int progress = (int) (((long) Downloader.getDownloadedBytes(this.downloader)) * 100 / this.total);
        this.listener.update(progress);
        // The timer stops after the update at 100 is delivered.
        if (progress >= 100) {
            Downloader.getTimer(this.downloader).cancel();
        }
    }
}
