/*
 * Only the static constants of this type can be used, because its constructor throws and no
 * instance is ever created to reach the lifecycle, update-check, toast or gesture-lock methods it
 * declares. Its key, tag and update-type strings have the same values as those in
 * HBWebViewActivity. That activity reads EXTRA_URL, EXTRA_DATA and EXTRA_TITLE from the Intent
 * that launches it.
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
 * 基于 Cordova 的网页容器。构建时缺少 Cordova 库，所有成员被调用时都会抛出 Error。
 */
public class HBWebView implements View.OnClickListener {
	/**
	 * These are Intent extra keys, so an Intent built with them carries the keys HBWebViewActivity
	 * reads; there a non-empty EXTRA_URL is used in place of EXTRA_DATA when both are present.
	 */
	public static final String EXTRA_URL = "extra_url";
	public static final String EXTRA_DATA = "extra_data";
	public static final String EXTRA_TITLE = "extra_title";
	/**
	 * Same value as HBWebViewActivity.TAG, which that activity uses as its key when it registers
	 * with and unregisters from WalletApplication.
	 */
	public static final String TAG = "HBWebViewActivity";
	/**
	 * Same value as HBWebViewActivity.REQUEST_CODE_1; that activity's onActivityResult sends code
	 * 1 to its default branch, so such a result causes no action there.
	 */
	private static final int REQUEST_CODE = 1;
	/**
	 * These update-type strings equal HBWebViewActivity.UPDATE_CAN_CHOOSE and UPDATE_RIGHT_NOW, so
	 * a value compared against either class's constant matches the same way.
	 */
	public static final String UPDATE_CAN_CHOOSE = "2";// 可选更新
	public static final String UPDATE_RIGHT_NOW = "3";// 强制更新
	public Activity mContext;
	private boolean isVisible;
	private HBToast toast;
	public HBUpdateDialog mDaiUpdateDialog;
	private boolean isPaused;
	private boolean isActive;
	private ScreenObserver screenObserver;
	private ProgressDialog progressDialog;// 运行等待框

	public HBWebView() {
		// The constructor throws, so new HBWebView() never returns an object and no instance
		// method below can be called on a live instance; only the static constants stay reachable.
		throw new Error("Unresolved compilation problems: \n\tThe import org.apache.cordova.CordovaActivity cannot be resolved\n\tThe import org.apache.cordova.CordovaChromeClient cannot be resolved\n\tCordovaActivity cannot be resolved to a type\n\tThe method onCreate(Bundle) of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (HBWebView)\n\tappView cannot be resolved\n\tThe method getString(int) is undefined for the type HBWebView\n\tappView cannot be resolved\n\tThe constructor ScreenObserver(HBWebView) is undefined\n\tThe constructor HBUpdateDialog(HBWebView) is undefined\n\tThe method setMainActivity(Activity, HBUpdateDialog.UpdateCallBack) in the type HBUpdateDialog is not applicable for the arguments (HBWebView, new HBUpdateDialog.UpdateCallBack(){})\n\tThe method getString(int) is undefined for the type new HBUpdateDialog.UpdateCallBack(){}\n\tThe constructor ProgressDialog(HBWebView, int) is undefined\n\tThe method getString(int) is undefined for the type HBWebView\n\tThe method onBackPressed() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method onKeyUp(int, KeyEvent) of type HBWebView must override or implement a supertype method\n\tappView cannot be resolved\n\tappView cannot be resolved\n\tCordovaActivity cannot be resolved to a type\n\tThe method getLayoutInflater() is undefined for the type HBWebView\n\troot cannot be resolved\n\tThe method getIntent() is undefined for the type HBWebView\n\tThe method findViewById(int) is undefined for the type HBWebView\n\tThe method getIntent() is undefined for the type HBWebView\n\tThe method getIntent() is undefined for the type HBWebView\n\tThe method loadUrl(String) is undefined for the type HBWebView\n\tappView cannot be resolved to a variable\n\tThe method init() is undefined for the type HBWebView\n\tappView cannot be resolved\n\tThe method findViewById(int) is undefined for the type HBWebView\n\tThe method findViewById(int) is undefined for the type HBWebView\n\tappView cannot be resolved\n\tThe method onResume() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tType mismatch: cannot convert from HBWebView to Activity\n\tType mismatch: cannot convert from HBWebView to Activity\n\tThe constructor Intent(HBWebView, Class<GestureVerifyActivity>) is undefined\n\tThe method startActivity(Intent) is undefined for the type HBWebView\n\tIncompatible operand types Activity and HBWebView\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (HBWebView)\n\tThe method onDestroy() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (HBWebView)\n\tThe method onStop() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (HBWebView)\n\tThe method getActivity() is undefined for the type new BackgroundExecutor.Task(){}\n\tThe method getString(int) is undefined for the type new BackgroundExecutor.Task(){}\n\tThe method runOnUiThread(Runnable) is undefined for the type HBWebView\n\tThe method getString(int) is undefined for the type new Runnable(){}\n\tThe method onPause() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n");
	}

	public void onCreate(Bundle savedInstanceState) {
		throw new Error("Unresolved compilation problems: \n\tThe method onCreate(Bundle) of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (HBWebView)\n\tappView cannot be resolved\n\tThe method getString(int) is undefined for the type HBWebView\n\tappView cannot be resolved\n\tThe constructor ScreenObserver(HBWebView) is undefined\n\tThe constructor HBUpdateDialog(HBWebView) is undefined\n\tThe method setMainActivity(Activity, HBUpdateDialog.UpdateCallBack) in the type HBUpdateDialog is not applicable for the arguments (HBWebView, new HBUpdateDialog.UpdateCallBack(){})\n\tThe method getString(int) is undefined for the type new HBUpdateDialog.UpdateCallBack(){}\n\tThe constructor ProgressDialog(HBWebView, int) is undefined\n\tThe method getString(int) is undefined for the type HBWebView\n");
	}

	public void onBackPressed() {
		throw new Error("Unresolved compilation problems: \n\tThe method onBackPressed() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n");
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		throw new Error("Unresolved compilation problems: \n\tThe method onKeyUp(int, KeyEvent) of type HBWebView must override or implement a supertype method\n\tappView cannot be resolved\n\tappView cannot be resolved\n\tCordovaActivity cannot be resolved to a type\n");
	}

	private void initLayout() {
		throw new Error("Unresolved compilation problems: \n\tThe method getLayoutInflater() is undefined for the type HBWebView\n\troot cannot be resolved\n");
	}

	private void initViews() {
		throw new Error("Unresolved compilation problems: \n\tThe method getIntent() is undefined for the type HBWebView\n\tThe method findViewById(int) is undefined for the type HBWebView\n");
	}

	private void loadPageFromIntent() {
		throw new Error("Unresolved compilation problems: \n\tThe method getIntent() is undefined for the type HBWebView\n\tThe method getIntent() is undefined for the type HBWebView\n\tThe method loadUrl(String) is undefined for the type HBWebView\n\tappView cannot be resolved to a variable\n\tThe method init() is undefined for the type HBWebView\n\tappView cannot be resolved\n");
	}

	private void bindViews() {
		throw new Error("Unresolved compilation problem: \n\tThe method findViewById(int) is undefined for the type HBWebView\n");
	}

	private void bindListeners() {
		throw new Error("Unresolved compilation problem: \n\tThe method findViewById(int) is undefined for the type HBWebView\n");
	}

	private void showContent() {
		throw new Error("Unresolved compilation problem: \n\tappView cannot be resolved\n");
	}

	@Override
	public void onClick(View v) {
		// Declared to satisfy View.OnClickListener; since no instance can be built, an HBWebView
		// can never actually be registered on a view.
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void executeRequest(BackgroundExecutor.Task task) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * 判断是否已经登录
	 */
	public boolean isLoggedIn() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void onResume() {
		throw new Error("Unresolved compilation problems: \n\tThe method onResume() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tType mismatch: cannot convert from HBWebView to Activity\n");
	}
	
	private void openGestureVerify() {
		throw new Error("Unresolved compilation problem: \n\tType mismatch: cannot convert from HBWebView to Activity\n");
	}

	private void startGestureVerify() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor Intent(HBWebView, Class<GestureVerifyActivity>) is undefined\n\tThe method startActivity(Intent) is undefined for the type HBWebView\n");
	}

	/**
	 * 检查是否在前台显示 如果在后台 判断是否显示手势验证码
	 */
	private void checkAppForeground() {
		throw new Error("Unresolved compilation problems: \n\tIncompatible operand types Activity and HBWebView\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (HBWebView)\n");
	}
	
	public void onDestroy() {
		throw new Error("Unresolved compilation problems: \n\tThe method onDestroy() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method getApplication(Activity) in the type WalletApplication is not applicable for the arguments (HBWebView)\n");
	}
	
	protected void onStop() {
		throw new Error("Unresolved compilation problems: \n\tThe method onStop() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n\tThe method isAppOnForeground(Context) in the type AppUtil is not applicable for the arguments (HBWebView)\n");
	}
	
	/**
	 * apk更新检查
	 */
	public void getAppVersion() {
		throw new Error("Unresolved compilation problems: \n\tThe method getActivity() is undefined for the type new BackgroundExecutor.Task(){}\n\tThe method getString(int) is undefined for the type new BackgroundExecutor.Task(){}\n");
	}
	
	/**
	 * Same signature as HBWebViewActivity.ui, which posts the runnable to the UI thread only while
	 * that activity has not been destroyed.
	 */
	public void ui(Runnable runnable) {
		throw new Error("Unresolved compilation problem: \n\tThe method runOnUiThread(Runnable) is undefined for the type HBWebView\n");
	}
	
	private void handleUpdate(final UpdateEntity updateEntity) {
		throw new Error("Unresolved compilation problem: \n\tThe method getString(int) is undefined for the type new Runnable(){}\n");
	}
	
	private void showUpdateDialog() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void dismissProgress() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void handleResult(final Result result) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The String and int overloads of success and fail match the toast methods of
	 * HBWebViewActivity, where each simply forwards to an HBToast.
	 */
	public void success(final String msg) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void success(final int msg) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void fail(final String msg) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void fail(final int msg) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public boolean IsActivityActive() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void onPause() {
		throw new Error("Unresolved compilation problems: \n\tThe method onPause() of type HBWebView must override or implement a supertype method\n\tCordovaActivity cannot be resolved to a type\n");
	}
}
