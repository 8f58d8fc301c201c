/*
 * Runs a background download of an installable package file while reporting through a status-bar
 * notification. onStartCommand reads the URL extra and queues a DownloadTask on BackgroundExecutor
 * under a fixed tag, and onDestroy cancels everything under that tag and removes the notification.
 * Progress and result updates are posted from the worker to a main-looper Handler as runnables.
 * The public static accessors expose the private notification, manager, context, URL and
 * downloading flag to code outside the class. createInstallIntent points a view intent at the
 * downloaded file.
 */
package com.norvevio.norvevio.download;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.utils.BackgroundExecutor;

import unnamed.DownloadProgressNotifier;
import unnamed.DownloadResultNotifier;
import unnamed.DownloadTask;

public class DownLoadService extends Service {
    /** 服务对应的id **/
    public static final int NOTIFICATION_ID = 1;
    public static final int DOWNLOAD_FINISHED = 100;
    public static final String EXTRA_URL_TAG = "EXTRA_URL_TAG";

    /**
     * Used both as the system-service name for the notification manager and as the tag for queuing
     * and cancelling background work.
     */
    private static final String NOTIFICATION_SERVICE = "notification";

    /**
     * Bound to the main looper so updates posted from the download thread run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private NotificationManager notificationManager;
    private Notification notification;
    private Context context;
    public static final String APPLICATION_VND_ANDROID_PACKAGE_ARCHIVE = "application/vnd.android.package-archive";

    private String url;
    private boolean downloading;

    public static Notification getNotification(DownLoadService service) {
        return service.notification;
    }

    public static NotificationManager getNotificationManager(DownLoadService service) {
        return service.notificationManager;
    }

    public static Context getContext(DownLoadService service) {
        return service.context;
    }

    public static void setDownloading(DownLoadService service, boolean downloading) {
        service.downloading = downloading;
    }

    public static String getUrl(DownLoadService service) {
        return service.url;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification(R.drawable.icon,
                getString(R.string.app_name),
                System.currentTimeMillis());
        // FLAG_AUTO_CANCEL is OR-ed in so the notification disappears when the user taps it.
        notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
        notification.defaults = 64;
        downloading = Boolean.FALSE;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new task is queued only while downloading is false and the intent is present. This
        // method never sets the flag itself; only setDownloading changes it. A null intent, for
        // example after the system restarts the service, queues nothing.
        if (!downloading && intent != null) {
            url = intent.getStringExtra(EXTRA_URL_TAG);

            DownloadTask downloadTask = new DownloadTask(this, NOTIFICATION_SERVICE, 0, "");
            BackgroundExecutor.execute(downloadTask);
        }

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same tag as the execute call, so only this service's queued downloads are
        // cancelled.
        BackgroundExecutor.cancelAll(NOTIFICATION_SERVICE, true);
        // Removes the notification posted under NOTIFICATION_ID, which is 1.
        notificationManager.cancel(NOTIFICATION_ID);
    }

    public static void setProgress(DownLoadService service, float progress) {
        service.postProgress(progress);
    }

    private void postProgress(float progress) {
        handler.post(new DownloadProgressNotifier(this, progress));
    }

    public static void setDownloadResult(DownLoadService service, int code) {
        service.postResult(code);
    }

    private void postResult(int code) {
        handler.post(new DownloadResultNotifier(this, code));
    }

    public static Intent getInstallIntent(DownLoadService service) {
        return service.createInstallIntent();
    }

    private Intent createInstallIntent() {
        Intent intent = new Intent();
        // The new-task flag is needed because the activity is started from a service context
        // rather than from an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // A fresh Downloader is built only to resolve the same path the download wrote to: the
        // files directory plus FILE_NAME.
        Uri uri = Uri.fromFile(new Downloader(getApplicationContext()).getApkFile());
        intent.setDataAndType(uri, APPLICATION_VND_ANDROID_PACKAGE_ARCHIVE);
        return intent;
    }
}
