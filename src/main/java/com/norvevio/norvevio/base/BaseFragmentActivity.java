/*
 * Base for fragment activities. onCreate sets the layout through contentView, builds the toast, a
 * screen-state observer and a shared hint dialog, and registers the activity with
 * WalletApplication. Foreground tracking across onStop, onResume, onPause and screen-state
 * callbacks decides when the gesture-lock screen is shown. The remaining helpers cover navigation
 * with slide animations, background tasks, soft input, title setup and logout.
 */
package com.norvevio.norvevio.base;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.gesturelock.AppUtil;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.resever.ScreenObserver;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBToast;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import unnamed.DialogConfirmListener;
import unnamed.ScreenStateListener;
import unnamed.WalletLogoClickListener;
import unnamed.LogoutDeviceTask;

public abstract class BaseFragmentActivity extends FragmentActivity {

    /**
     * Also used as the key when adding and removing the activity in WalletApplication, so every
     * subclass registers under this same key.
     */
    public static final String  TAG             = "BaseFragmentActivity";
    /**
     * These values are the cases switched on in setHeadIcon.
     */
    public static final int     TYPE_INVEST     = 0;//投资
    public static final int     TYPE_MINE       = 1;//我
    public static final int     TYPE_MORE       = 2;//更多

    public BaseFragmentActivity mContext;
    private HBToast             toast;
    private ScreenObserver      screenObserver;
    private HBBaseDialog        baseDialog;
    /**
     * Checked by ui(); it becomes false in onDestroy so that later runnables are dropped.
     */
    private boolean             activityActive  = true;

    /**
     * When set, the next onResume clears it and returns early, skipping both the gesture-lock
     * check and the reset of the home flag.
     */
    private boolean             outFromApp      = false;
    /**
     * Written in onStop from AppUtil and cleared by screen-state changes; a false value at
     * onResume triggers the gesture-lock check.
     */
    private boolean             appInForeground = true;

    /**
     * True from onResume until onPause, and cleared after handleAppStateChange has used it, so a
     * screen event shows the lock at most once per resume.
     */
    private boolean             needGestureCheck = false;

    /**
     * Built at field initialization with this activity; initBaseDialog attaches it to the confirm
     * button.
     */
    private View.OnClickListener dialogClickListener = new DialogConfirmListener(this);

    /**
     * Static accessor that exposes the private dialog to code outside the class.
     */
    public static HBBaseDialog getBaseDialog(BaseFragmentActivity activity) {
        return activity.baseDialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView runs first so the layout exists before subclasses look up views in their own
        // onCreate.
        contentView();
        // mContext must be set before the next line, which builds the toast from it.
        initContext();
        toast     =       new HBToast(mContext);
        screenObserver = new ScreenObserver(this);
        // The listener receives this activity; screen changes are handled through
        // onScreenStateChanged.
        screenObserver.requestScreenStateUpdate(new ScreenStateListener(this));
        WalletApplication.getApplication(this).addActivity( TAG,   this);
        initBaseDialog();
    }

    //布局
    public abstract void contentView();

    @Override
    protected void onDestroy() {
        activityActive = false;
        // Balances the request made in onCreate so the observer stops reporting to a destroyed
        // activity.
        screenObserver.stopScreenStateUpdate();
        WalletApplication.getApplication(this).DeleteAcitivity( TAG);
        super.onDestroy();
    }

    public void setActivityActive(boolean activityActive) {
        this.activityActive = activityActive;
    }

    //初始化
    private void initContext() {
        this.mContext = this;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean bool;
        switch (item.getItemId()) {
        // The action bar home button is treated as back, so it also gets the animToRight exit
        // transition.
        case android.R.id.home:
            onBackPressed();
            bool    = true;
            break;

        default:
            bool    = super.onOptionsItemSelected(item);
            break;
        }
        return bool; 
    }

    public <T extends View> T getView(int id) {
        // Unchecked cast: a view of the wrong type fails with ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records whether the app is still in the foreground as this activity stops; onResume
        // reads it to decide whether to show the gesture lock.
        appInForeground = AppUtil.isAppOnForeground(this);
    }

    public void showWebPage(String title, String url) {
        Intent intent = new Intent(this, HBWebViewActivity.class);
        intent.putExtra("extra_title", title);
        intent.putExtra("extra_url", url);
        startActivityWithAnim(intent);
    }

    public boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = conn.getActiveNetworkInfo();
        // A null active network means there is no connection, so the method returns false without
        // calling isConnected.
        if (info != null && info.isConnected()) {
            return true;
        }
        return false;
    }

    public void success(String msg) {
        toast.success(msg);
    }

    public void success(int resid) {
        toast.success(resid);
    }

    public void fail(String msg) {
        toast.fail(msg);
    }

    public void fail(int resid) {
        toast.fail(resid);
    }

    public void executeRequest(BackgroundExecutor.Task task) {
        BackgroundExecutor.execute(task);
    }
    
    public void ui(Runnable runnable) {
        if (activityActive) {
            // Runnables posted after onDestroy, or after setActivityActive(false), are silently
            // discarded.
            runOnUiThread(runnable);
        }
    }

    public String getDeviceResolution() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width then height in pixels, for example "1080*1920".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public String getVersionName() {

        // Stays empty if the package lookup fails; the exception is only logged.
        String versionName = "";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(),
                    0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, e.getMessage(), e);
        }
        return versionName;
    }

    public void hideSoftInput(IBinder token) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(token, 0);
    }

    public void showSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard shown until it is explicitly hidden, for example through
        // hideSoftInput.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public String string(int resId) { 
        return getString(resId);
    }

    public void intent(Class<?> clazz) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        // Every intent helper except the last intentForResult overload applies the right-slide
        // entry animation.
        animFromRight();
    }

    public void intent(Class<?> clazz, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(extras);
        startActivity(intent);
        animFromRight();
    }

    public void intentForResult(Class<?> clazz, int requestCode) {
        Intent intent = new Intent(this, clazz);
        startActivityForResult(intent, requestCode);
        animFromRight();
    }

    public void intentForResult(Class<?> clazz, int requestCode, Bundle extras) {
        Intent intent = new Intent(this, clazz);
        intent.putExtras(extras);
        // Unlike the other helpers, this overload does not call animFromRight, so the default
        // transition is used.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Scans running processes for one whose name equals the package and whose importance is
     * IMPORTANCE_FOREGROUND; a null process list gives false. onStop uses AppUtil's check instead.
     */
    public static boolean isAppOnForeground(Context context) {

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);

        String packageName = context.getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mContext = this;
        // Marks this activity as the current one; handleAppStateChange only reacts when this
        // matches.
        WalletApplication.app.activity = this;
        //每次resume的时候 可以显示手势密码的界面
        needGestureCheck = true;
        
        // Clears the flag and returns before the gesture check, so that one return from outside
        // the app does not prompt for the gesture lock.
        if (outFromApp) {
            outFromApp = false;
            MobclickAgent.onResume(this);
            return;
        }

        // The lock is considered when the app went to the background since the last stop, or when
        // the saved home flag is set. Afterwards the activity is treated as foreground and the
        // home flag is cleared.
        if (!appInForeground || SharedPreferencesUtil.isHome(mContext)) {
            showGestureLockIfNeeded();
        }

        appInForeground = true;
        SharedPreferencesUtil.saveHome(mContext, false);
        MobclickAgent.onResume(this);
    }

    /**
     * Static entry point that forwards to the private state handler.
     */
    public static void onScreenStateChanged(BaseFragmentActivity activity) {
        activity.handleAppStateChange();
    }

    private void handleAppStateChange() {
        // Only the activity recorded as current reacts. In both branches appInForeground becomes
        // false, so the next onResume runs the gesture check unless outFromApp is set. The lock is
        // shown here only while the app is still foreground and a check is pending.
        if (WalletApplication.app.activity == this) {
            if (AppUtil.isAppOnForeground(this)) { 
                if (needGestureCheck) {
                    showGestureLockIfNeeded();
                    needGestureCheck = false;
                }
                appInForeground = false;
                needGestureCheck = false;
            } else {
                appInForeground = false;
            }
        }
    }
    
    private void showGestureLockIfNeeded() {
        //只有登陆之后才显示手势密码的界面
        //没有显示手势密码界面的时候，才显示手势密码界面
        String passWord = SharedPreferencesUtil.getUserId(mContext);
        // passWord holds the stored user id, and this check uses it as the logged-in test.
        String gesturePwd = SharedPreferencesUtil.getGesturePassWord(mContext);
        // All four conditions must hold: no gesture screen already showing, a user id stored, a
        // gesture password saved, and the locked flag set.
        if (!GestureVerifyActivity.IS_SHOW &&
                !TextUtils.isEmpty(passWord) && 
                !TextUtils.isEmpty(gesturePwd) && 
                SharedPreferencesUtil.isLocked(mContext)) {
            Intent intent = new Intent(this, GestureVerifyActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 从下方进入(buttom up)
     */
    public void animToUp() {
        // Each animation helper calls overridePendingTransition, so it affects only the transition
        // of the startActivity, finish or back press that came just before it.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.stay_still);
    }

    /**
     * 向下方退出(buttom down)
     */
    public void animToDown() {
        overridePendingTransition(R.anim.stay_still, R.anim.slide_out_to_bottom);
    }

    /**
     * 从右侧进入(right in)
     */
    public void animFromRight() {
        overridePendingTransition(R.anim.slide_right_in, R.anim.stay_still);
    }

    /**
     * 向左侧退出(left out)
     */
    public void animToLeft() {
        overridePendingTransition(R.anim.stay_still, R.anim.slide_left_out);
    }

    /**
     * 向右侧退出(right out)
     */
    public void animToRight() {
        overridePendingTransition(R.anim.stay_still, R.anim.slide_right_out);
    }

    public void startActivityWithAnim(Intent intent) {
        startActivity(intent);
        animFromRight();
    }
    
    public void cancelTask(String taskName) {
        // Cancels the BackgroundExecutor tasks registered under taskName.
        BackgroundExecutor.cancelAll(taskName, true);
    }

    public void setTitle(String title) {
        // The layout must contain actionbartitle; otherwise tv is null and setText throws.
        TextView tv = (TextView) findViewById(R.id.actionbartitle);
        tv.setText(title);
    }
    
    //设置标题
    @Override
    public void setTitle(int titleId) {
        TextView tv = (TextView) findViewById(R.id.actionbartitle);
        tv.setText(titleId);
        // Only this int overload wires the walletlogo click listener, and the layout must contain
        // that view as well.
        findViewById(R.id.walletlogo).setOnClickListener(new WalletLogoClickListener(this));
    }
    
    public boolean isOutFromApp() {
        return outFromApp;
    }

    public void setOutFromApp(boolean outFromApp) {
        this.outFromApp = outFromApp;
    }
    /**
     * 是否登录
     * 
     * @return true 已经登录，否则返回false
     */
    public boolean isLoggedIn() {
        // Being logged in means only that a non-empty user id is stored in preferences.
        String userid = SharedPreferencesUtil.getUserId(mContext);
        boolean result = true;
        if (TextUtils.isEmpty(userid)) {
            result = false;
        } 
        return result;
    }

    public void setHeadIcon(int headIconId) {
        ImageView ivHead = (ImageView) findViewById(R.id.iv_head_icon);
        switch (headIconId) {
            case TYPE_INVEST:
                break;
            case TYPE_MINE:
                break;
            case TYPE_MORE:
                break;

            default:
                break;
        }
        
        
    }

    public boolean IsActivityActive() {
        return activityActive;
    }
    

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the flag here means a screen-state change received after pausing never shows
        // the lock through handleAppStateChange.
        needGestureCheck = false;
        MobclickAgent.onPause(this);
    }
    
    /**
     * 初始化Dialog
     */
    private void initBaseDialog() {
        // The dialog is built once: it has a title, the right button is hidden, and back presses
        // or outside touches cannot cancel it. Its confirm button goes to dialogClickListener.
        baseDialog = new HBBaseDialog(BaseFragmentActivity.this);
        baseDialog.hasTitle(true);
        baseDialog.isHideRightButton(true);
        baseDialog.setCancelable(false);
        baseDialog.setDialogTitle(getString(R.string.hints_title));//设置title
        baseDialog.setButtonText(getString(R.string.confirm), null);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setClickListener(dialogClickListener);
    }

    //dialog显示
    public void showDialog(String content) {
        // If the dialog is already showing, the new content is dropped instead of replacing the
        // text on screen.
        if (baseDialog != null && !baseDialog.isShowing()) {
            baseDialog.setContent(content);
            baseDialog.show();
        }
    }

    public void login() { 
        intent(LoginActivity.class);
        // Runs after intent(), which has already set the right-slide entry animation.
        animToUp();
    }

    public void LogoutDevice() {
        // The user id comes from preferences, so this must run before they are reset.
        String uid = SharedPreferencesUtil.getUserId(mContext);
        executeRequest(new LogoutDeviceTask(this, "", 0, "", uid));
    }
    
    public static void handleLogout(BaseFragmentActivity activity) {
        activity.logoutAndReset();
    }
    
    private void logoutAndReset() {
        // LogoutDevice goes first so that it reads the user id before SharedPreferencesUtil.reset
        // runs; only then is the application's activity state reset.
        LogoutDevice();
        SharedPreferencesUtil.reset(BaseFragmentActivity.this);
        WalletApplication.getApplication(BaseFragmentActivity.this).resetActivity();
    }
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // An activity restored from saved state closes itself immediately instead of rebuilding
        // its screen.
        super.onRestoreInstanceState(savedInstanceState);
        //恢复状态时直接关闭当前界面
        finish();
    }

    
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        animToRight();
    }

}
