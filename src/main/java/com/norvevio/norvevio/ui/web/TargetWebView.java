/*
 * Declares the intent-extra keys, update codes and per-screen state (toast, progress dialog,
 * screen observer, update dialog and three flags) for a web-view screen that is also a
 * View.OnClickListener, together with lifecycle, key, update-check and message methods. Since the
 * constructor throws a java.lang.Error, no instance can be built, so the static constants are the
 * only members other code can use.
 */
package com.norvevio.norvevio.ui.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.resever.ScreenObserver;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.views.HBToast;

/**
 * Every member throws: the Cordova activity base class this screen was written against is not available.
 */
public class TargetWebView implements View.OnClickListener {
    /**
     * The three EXTRA_ keys and TAG are public constant String variables, so classes that refer to
     * them get the literal value inlined at compile time and can use them without loading or
     * instantiating this class.
     */
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TITLE = "extra_title";
    /**
     * The two update codes are held as strings, so a received value must be compared with equals:
     * "3" matches UPDATE_RIGHT_NOW and "2" matches UPDATE_CAN_CHOOSE, while an int 3 or a padded
     * "03" matches neither.
     */
    public static final String UPDATE_RIGHT_NOW = "3";
    public static final String UPDATE_CAN_CHOOSE = "2";
    public static final String TAG = "HBWebViewActivity";
    private static final int DEFAULT_LEVEL = 1;

    private ScreenObserver screenObserver;
    private HBToast toast;
    private ProgressDialog progressDialog;
    /**
     * mContext and mDaiUpdateDialog are public and non-final, so any code holding an instance may
     * reassign them; both start as null.
     */
    public Activity mContext;
    private boolean isActivityVisible;
    public HBUpdateDialog mDaiUpdateDialog;
    private boolean isUpdateChecking;
    private boolean isWaitingForResult;

    /**
     * The thrown object is a java.lang.Error, not an Exception, so a catch (Exception e) around
     * new TargetWebView() does not intercept it; it propagates until something catches Error or
     * Throwable, or reaches the thread's uncaught-exception handler.
     */
    public TargetWebView() {
        throw new Error("Unresolved compilation problems: \n\tThe import org.apache.cordova.CordovaActivity cannot be resolved\n\tThe import org.apache.cordova.CordovaChromeClient cannot be resolved\n\tCordovaActivity cannot be resolved to a type\n\tThe method onCreate(Bundle) of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (TargetWebView)\n\tappView cannot be resolved\n\tThe method getString(int) is undefined for the type TargetWebView\n\tappView cannot be resolved\n\tThe constructor ScreenObserver(TargetWebView) is undefined\n\tThe constructor HBUpdateDialog(TargetWebView) is undefined\n\tThe method setMainActivity(Activity, HBUpdateDialog.UpdateCallBack) in the type HBUpdateDialog is not applicable for the arguments (TargetWebView, new HBUpdateDialog.UpdateCallBack(){})\n\tThe method getString(int) is undefined for the type new HBUpdateDialog.UpdateCallBack(){}\n\tThe constructor ProgressDialog(TargetWebView, int) is undefined\n\tThe method getString(int) is undefined for the type TargetWebView\n\tThe method onBackPressed() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method onKeyUp(int, KeyEvent) of type TargetWebView must override or implement a supertype method\n\tappView cannot be resolved\n\tappView cannot be resolved\n\tCordovaActivity cannot be resolved to a type\n\tThe method getLayoutInflater() is undefined for the type TargetWebView\n\troot cannot be resolved\n\tThe method getIntent() is undefined for the type TargetWebView\n\tThe method findViewById(int) is undefined for the type TargetWebView\n\tThe method getIntent() is undefined for the type TargetWebView\n\tThe method getIntent() is undefined for the type TargetWebView\n\tThe method loadUrl(String) is undefined for the type TargetWebView\n\tappView cannot be resolved to a variable\n\tThe method init() is undefined for the type TargetWebView\n\tappView cannot be resolved\n\tThe method findViewById(int) is undefined for the type TargetWebView\n\tThe method findViewById(int) is undefined for the type TargetWebView\n\tappView cannot be resolved\n\tThe method onResume() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tType mismatch: cannot convert from TargetWebView to Activity\n\tType mismatch: cannot convert from TargetWebView to Activity\n\tThe constructor Intent(TargetWebView, Class<GestureVerifyActivity>) is undefined\n\tThe method startActivity(Intent) is undefined for the type TargetWebView\n\tIncompatible operand types Activity and TargetWebView\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (TargetWebView)\n\tThe method onDestroy() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (TargetWebView)\n\tThe method onStop() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (TargetWebView)\n\tThe method getActivity() is undefined for the type new BackgroundExecutor.Task(){}\n\tThe method getString(int) is undefined for the type new BackgroundExecutor.Task(){}\n\tThe method runOnUiThread(Runnable) is undefined for the type TargetWebView\n\tThe method getString(int) is undefined for the type new Runnable(){}\n\tThe method onPause() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n");
    }

    public void onCreate(Bundle savedInstanceState) {
        throw new Error("Unresolved compilation problems: \n\tThe method onCreate(Bundle) of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (TargetWebView)\n\tappView cannot be resolved\n\tThe method getString(int) is undefined for the type TargetWebView\n\tappView cannot be resolved\n\tThe constructor ScreenObserver(TargetWebView) is undefined\n\tThe constructor HBUpdateDialog(TargetWebView) is undefined\n\tThe method setMainActivity(Activity, HBUpdateDialog.UpdateCallBack) in the type HBUpdateDialog is not applicable for the arguments (TargetWebView, new HBUpdateDialog.UpdateCallBack(){})\n\tThe method getString(int) is undefined for the type new HBUpdateDialog.UpdateCallBack(){}\n\tThe constructor ProgressDialog(TargetWebView, int) is undefined\n\tThe method getString(int) is undefined for the type TargetWebView\n");
    }

    public void onBackPressed() {
        throw new Error("Unresolved compilation problems: \n\tThe method onBackPressed() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n");
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        throw new Error("Unresolved compilation problems: \n\tThe method onKeyUp(int, KeyEvent) of type TargetWebView must override or implement a supertype method\n\tappView cannot be resolved\n\tappView cannot be resolved\n\tCordovaActivity cannot be resolved to a type\n");
    }

    private void initLayout() {
        throw new Error("Unresolved compilation problems: \n\tThe method getLayoutInflater() is undefined for the type TargetWebView\n\troot cannot be resolved\n");
    }
    
    private void initViews() {
        throw new Error("Unresolved compilation problems: \n\tThe method getIntent() is undefined for the type TargetWebView\n\tThe method findViewById(int) is undefined for the type TargetWebView\n");
    }

    private void loadUrlFromIntent() {
        throw new Error("Unresolved compilation problems: \n\tThe method getIntent() is undefined for the type TargetWebView\n\tThe method getIntent() is undefined for the type TargetWebView\n\tThe method loadUrl(String) is undefined for the type TargetWebView\n\tappView cannot be resolved to a variable\n\tThe method init() is undefined for the type TargetWebView\n\tappView cannot be resolved\n");
    }

    private void initTitleBar() {
        throw new Error("Unresolved compilation problem: \n\tThe method findViewById(int) is undefined for the type TargetWebView\n");
    }

    private void helpClick() {
        throw new Error("Unresolved compilation problem: \n\tThe method findViewById(int) is undefined for the type TargetWebView\n");
    }

    private void initWebView() {
        throw new Error("Unresolved compilation problem: \n\tappView cannot be resolved\n");
    }

    /**
     * As the View.OnClickListener callback, this is what a view would call on a tap once an
     * instance was passed to setOnClickListener; with no constructible instance, nothing can be
     * registered.
     */
    @Override
    public void onClick(View v) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void executeRequest(BackgroundExecutor.Task task) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public boolean isLoggedIn() {
        throw new Error("Unresolved compilation problem: \n");
    }

    protected void onResume() {
        throw new Error("Unresolved compilation problems: \n\tThe method onResume() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tType mismatch: cannot convert from TargetWebView to Activity\n");
    }

    private void attachMainActivity() {
        throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from TargetWebView to Activity\n");
    }

    private void startGestureVerifyActivity() {
        throw new Error("Unresolved compilation problems: \n\tThe constructor Intent(TargetWebView, Class<GestureVerifyActivity>) is undefined\n\tThe method startActivity(Intent) is undefined for the type TargetWebView\n");
    }

    private void checkAppForeground() {
        throw new Error("Unresolved compilation problems: \n\tIncompatible operand types Activity and TargetWebView\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (TargetWebView)\n");
    }

    public void onDestroy() {
        throw new Error("Unresolved compilation problems: \n\tThe method onDestroy() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (TargetWebView)\n");
    }

    protected void onStop() {
        throw new Error("Unresolved compilation problems: \n\tThe method onStop() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (TargetWebView)\n");
    }
    
    public void getAppVersion() {
        throw new Error("Unresolved compilation problems: \n\tThe method getActivity() is undefined for the type new BackgroundExecutor.Task(){}\n\tThe method getString(int) is undefined for the type new BackgroundExecutor.Task(){}\n");
    }

    private void handleResult(Result result) {
        throw new Error("Unresolved compilation problem: \n");
    }
    
    public void ui(Runnable r) {
        throw new Error("Unresolved compilation problem: \n\tThe method runOnUiThread(Runnable) is undefined for the type TargetWebView\n");
    }

    private void showUpdateDialog(UpdateEntity updateResult) {
        throw new Error("Unresolved compilation problem: \n\tThe method getString(int) is undefined for the type new Runnable(){}\n");
    }

    private void reportUpdateState() {
        throw new Error("Unresolved compilation problem: \n");
    }

    private void dismissUpdateDialog() {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void success(String msg) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void success(int msgid) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void fail(String msg) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void fail(int msgid) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public boolean IsActivityActive() {
        throw new Error("Unresolved compilation problem: \n");
    }

    protected void onPause() {
        throw new Error("Unresolved compilation problems: \n\tThe method onPause() of type TargetWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n");
    }
}
