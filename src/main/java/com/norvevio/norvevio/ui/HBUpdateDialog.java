/*
 * Shows a bottom-anchored update prompt and starts downloading a new version through
 * DownLoadService. The constructor inflates the layout and binds both buttons to one shared click
 * listener. setMainActivity must be called before begainDownloadMust, because it supplies the host
 * activity, the callback and the service intent that the download path uses. Progress is sent back
 * through onDownloadResult, which hands an InstallApkRunnable to the host's UI thread only while
 * that host reports itself active. The public static accessors let code outside the class read a
 * given dialog's private fields.
 */
package com.norvevio.norvevio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.download.DownLoadService;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

import unnamed.UpdateDialogDownloadTask;
import unnamed.InstallApkRunnable;
import unnamed.UpdateDialogClickListener;

public class HBUpdateDialog extends Dialog  {

    /** 更新回调 **/
    private UpdateCallBack callBack;
    private AQuery aQuery;
    /** 最新的地址url **/
    private String newVersionUrl;
    /**
     * Set only by setMustUpdate, which also decides whether the cancel button is shown and whether
     * the dialog can be dismissed.
     */
    private boolean mustUpdate;
    private Activity mainActivity;
    /**
     * Created during field initialization, so it already exists when the constructor calls
     * bindClickListeners.
     */
    private View.OnClickListener clickListener = new UpdateDialogClickListener(this);
    /**
     * Built by setMainActivity and rebuilt on the non-forced download path; the forced path reuses
     * whatever intent is already here.
     */
    public Intent mDownLoadIntent;


    public void setNewVersionUrl(String newVersionUrl) {
        this.newVersionUrl = newVersionUrl;
    }

    public void setContent(String content){
        aQuery.id(R.id.tipone).text(content);
    }

    public HBUpdateDialog(Context context) {
        super(context, R.style.HB_Dialog);
        this.getWindow().setWindowAnimations(R.style.animinandout);
        // initView must run first because it creates aQuery, which bindClickListeners and
        // setContent depend on.
        initView(context);
        bindClickListeners();
    }

    private void bindClickListeners() {
        aQuery.id(R.id.updatecancel).clicked(clickListener)
                .id(R.id.updaterightnow).clicked(clickListener);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.hb_view_update_dialog, null);
        setContentView(layout);
        // Outside touches are blocked from the start; only setMustUpdate(false) turns them back
        // on.
        setCanceledOnTouchOutside(false);
        aQuery = new AQuery(layout);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The window spans the full width, wraps its height and sits at the bottom of the screen.
        lp.width = WindowManager.LayoutParams.FILL_PARENT; // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    public void setMustUpdate(boolean mustUpdate) {
        this.mustUpdate = mustUpdate;
        // A forced update hides cancel and disables back-key dismissal, so the user can only
        // choose to update.
        if (mustUpdate) {
            aQuery.id(R.id.updatecancel).visibility(View.GONE);
            setCancelable(false);
        } else {
            aQuery.id(R.id.updatecancel).visibility(View.VISIBLE);
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

	/**
	 * 点击强制升级
	 * 
	 * @param versionUrl
	 *            下载的url
	 */
	public void begainDownloadMust(boolean bool,String versionUrl) {

        // If true, the download service starts, the callback is told beforehand when one is set,
        // and a background task takes the URL; if false, a fresh intent is built and only the
        // service starts.
        if(bool) {
            mDownLoadIntent.putExtra("EXTRA_URL_TAG", versionUrl);    //这里传的是一个下载的地址URL
            mainActivity.startService(mDownLoadIntent);
            if (callBack != null) {
                callBack.updateBefore(bool);
            }
            BackgroundExecutor.execute(new UpdateDialogDownloadTask(this, "", 0, "", versionUrl));
        }else{
            mDownLoadIntent = new Intent(mainActivity, DownLoadService.class);
            mDownLoadIntent.putExtra("EXTRA_URL_TAG",versionUrl);    //这里传的是一个下载的地址URL
            mainActivity.startService(mDownLoadIntent);
        }

	}

    public static void onDownloadResult(HBUpdateDialog hbUpdateDialog, int progress){
        hbUpdateDialog.showUpdateStep(progress);
    }

    private void showUpdateStep(final int progress){
        runOnActivity(new InstallApkRunnable(this, progress));
    }

    private void runOnActivity(Runnable runnable){
        // Only MainActivity and HBWebViewActivity hosts are handled; any other host, or an
        // inactive one, silently drops the runnable.
        if (mainActivity instanceof MainActivity) {
            if (((MainActivity) mainActivity).IsActivityActive()) {
                mainActivity.runOnUiThread(runnable);
            }
        } else if (mainActivity instanceof HBWebViewActivity){
            if (((HBWebViewActivity) mainActivity).IsActivityActive()) {
                mainActivity.runOnUiThread(runnable);
            }
        }
    }

    public void setMainActivity(Activity mainActivity, UpdateCallBack callBack) {
        this.mainActivity = mainActivity;
        this.callBack = callBack;
        // Creating the intent here lets the forced branch of begainDownloadMust use
        // mDownLoadIntent without a null check.
        mDownLoadIntent = new Intent(mainActivity, DownLoadService.class);
    }

    public static boolean isMustUpdate(HBUpdateDialog hbUpdateDialog){
        return hbUpdateDialog.mustUpdate;
    }

    public static String getNewVersionUrl(HBUpdateDialog hbUpdateDialog){
        return hbUpdateDialog.newVersionUrl;
    }

    public static Activity getHostActivity(HBUpdateDialog hbUpdateDialog){
        return hbUpdateDialog.mainActivity;
    }

    public static UpdateCallBack getUpdateCallBack(HBUpdateDialog hbUpdateDialog){
        return hbUpdateDialog.callBack;
    }

    public interface UpdateCallBack{
	    /** 点击更新之前的回调方法 **/
        public void updateBefore(boolean bool);
	    /** 点击更新之后 的回调方法 **/
	    public void updateAfter();


	}

}
