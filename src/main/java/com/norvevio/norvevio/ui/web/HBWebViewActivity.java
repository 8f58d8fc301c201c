/*
 * Shows a web page in the inherited WebView, taking the URL, inline HTML and title from the
 * launching Intent, and shows a no-network panel instead when offline. onCreate binds mContext,
 * registers with WalletApplication, checks the network (which also sets the title and loads
 * content), installs WebView clients and listeners, and builds the screen observer, update dialog
 * and progress dialog. Some URLs first fetch user info, and the page loads only after
 * successGetUserInfo. Foreground flags set across onResume, onPause, onStop and checkForeground
 * decide when to open GestureVerifyActivity. Update-check results and other callbacks come back
 * through the public static bridges and ui(), which drops runnables once onDestroy has cleared
 * isActive.
 */
package com.norvevio.norvevio.ui.web;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.base.BaseWebViewActivity;
import com.norvevio.norvevio.base.HBBaseDialog;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.gesturelock.AppUtil;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.resever.ScreenObserver;
import com.norvevio.norvevio.ui.HBUpdateDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.ui.account.LoginActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBToast;

import unnamed.HBWebScreenStateListener;
import unnamed.HBWebUpdateFailRunnable;
import unnamed.HBWebUpdateResultRunnable;
import unnamed.HBWebShowUpdateRunnable;
import unnamed.HBWebForceUpdateRunnable;
import unnamed.HBWebUpdateCallback;
import unnamed.HBWebLoadUrlRunnable;
import unnamed.HBWebErrorRunnable;
import unnamed.HBWebChromeClient;
import unnamed.HBWebViewClient;
import unnamed.HBWebUpdateCancelListener;
import unnamed.HBWebClickListener;
import unnamed.WebUpdateCheckTask;

/**
 * WebView 显示网页的页面
 */
public class HBWebViewActivity extends BaseWebViewActivity {
	public static final String EXTRA_URL = "extra_url";
	public static final String EXTRA_DATA = "extra_data";
	public static final String EXTRA_TITLE = "extra_title";
	public static final String TAG = "HBWebViewActivity";
	public Activity mContext;
	private String titleText;
	public static final String UPDATE_CAN_CHOOSE = "2";// 可选更新
	public static final String UPDATE_RIGHT_NOW = "3";// 强制更新
	private HBToast toast2;
	public HBUpdateDialog mDaiUpdateDialog;
	private ScreenObserver screenObserver2;
	private ProgressDialog progressDialog;// 运行等待框
	private String currentUrl;
	private static final int REQUEST_CODE_1 = 1;
	private static final int REQUEST_CODE_2 = 2;
	private static final int REQUEST_CODE_3 = 3;
	private static final int REQUEST_CODE_4 = 4;
	private static final int REQUEST_CODE_5 = 5;
	private static final int REQUEST_CODE_LOGIN = 6;// 登录
	private static final int REQUEST_CODE_7 = 7;

	/**
	 * These public static bridges give helper classes in another package access to private state
	 * and methods; each one dereferences the given activity, so passing null throws
	 * NullPointerException.
	 */
	public static boolean isShowingWeb(HBWebViewActivity activity) {
		return activity.showWeb();
	}

	public static HBBaseDialog getConfirmDialog(HBWebViewActivity activity) {
		return activity.mConfirmDialogBase;
	}

	public static ProgressDialog getProgressDialog(HBWebViewActivity activity) {
		return activity.progressDialog;
	}

	public static String getTitleText(HBWebViewActivity activity) {
		return activity.titleText;
	}

	public static void setCurrentUrl(HBWebViewActivity activity, String url) {
		activity.currentUrl = url;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This must run first, because isLoggedIn (reached via checkForegroundState, loadContent
		// and runScript) and the HBToast below both read mContext.
		bindActivity();

		// The key is the constant TAG, and onDestroy removes the same key.
		WalletApplication.getApplication(this).addActivity(TAG, this);
		// 检查网络是否已经连接
		checkForegroundState();
		registerListener();
		screenObserver2 = new ScreenObserver(this);
		// This listener stays registered until onDestroy calls stopScreenStateUpdate.
		screenObserver2.requestScreenStateUpdate(new HBWebScreenStateListener(this));
		toast2 = new HBToast(mContext);
		mDaiUpdateDialog = new HBUpdateDialog(this);
		mDaiUpdateDialog.setMainActivity(this, new HBWebUpdateCallback(this));
		progressDialog = new ProgressDialog(this, 0);
		progressDialog.setMessage(getString(R.string.label_loading));
	}
	
	/**
	 * 刷新无有网络视图
	 */
	public static void refreshNetworkView(HBWebViewActivity activity) {
		// When connected, this re-reads the Intent and loads its original URL again, not
		// currentUrl, so any navigation inside the page is reset.
		activity.checkForegroundState();
	}

	/**
	 * 检查网络状态
	 */
	private void checkForegroundState() {
		// When offline, only the no-net panel is shown and nothing loads; when online, the panels
		// swap, and the title and content load from the Intent.
		if (!ConfigUtils.isNetworkConnected(this)) {
			baseWebViewAq.id(R.id.ll_no_net).visibility(View.VISIBLE).id(R.id.rl_has_net).visibility(View.GONE);
		} else {
			baseWebViewAq.id(R.id.ll_no_net).visibility(View.GONE).id(R.id.rl_has_net).visibility(View.VISIBLE);

			showGestureLockIfNeeded();
			loadContent();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back first walks the WebView history and closes the page only on its first entry;
		// super.onKeyUp runs for other keys.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mWebview.canGoBack()) {
				mWebview.goBack();
			} else {
				onBackPressed();
			}
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * 设置页面标题
	 */
	private void showGestureLockIfNeeded() {
		// A null or empty EXTRA_TITLE leaves whatever title the base activity set.
		titleText = getIntent().getStringExtra(EXTRA_TITLE);
		if (!TextUtils.isEmpty(titleText)) {
			setWebViewActivityTitle(titleText);
		}
	}

	private void loadContent() {
		// The spinner starts even when both extras are empty, in which case nothing is loaded.
		ivLoading.startAnimation(animLoading);
		String url = getIntent().getStringExtra(EXTRA_URL);
		// Both fields keep the launch URL, even when it is null; onActivityResult later reopens
		// one of them.
		urlIndex = url;
		currentUrl = url;
		String data = getIntent().getStringExtra(EXTRA_DATA);

		// A non-empty URL takes precedence over inline HTML. For example, a bid-detail.html URL
		// with a saved user id first calls getUserInfoState, and the page loads later from
		// successGetUserInfo.
		if (!TextUtils.isEmpty(url)) {
			if (runScript(url)) {
				// 投资项目 && 标的详情
				String userId = SharedPreferencesUtil.getUserId(this);
				getUserInfoState(userId);
			} else {
				loadUrl(url);
			}
		} else if (!TextUtils.isEmpty(data)) {
			// The charset is given in the MIME type, and the encoding argument is null.
			mWebview.loadData(data, "text/html; charset=UTF-8", null);
		}
	}

	private boolean runScript(String url) {
		// The crowdfunding-start page always goes through the user-info fetch, while the
		// crowdfunding-detail and bid-detail pages do so only when logged in; any other URL loads
		// directly.
		return ((url.contains("webapp.example/crowdfunding/crowdfunding-detail.html") && isLoggedIn()) || (url.contains("webapp.example/bid-detail.html") && isLoggedIn()) || url.contains("webapp.example/crowdfunding/crowdfunding-start.html"));
	}

	@Override
	protected void successGetUserInfo() {
		super.successGetUserInfo();
		// The deferred page load and the error handling both go through ui, so they run on the UI
		// thread and are skipped after the activity is destroyed.
		ui(new HBWebLoadUrlRunnable(this));
	}

	@Override
	protected void failGetUserInfo(WalletException e) {
		super.failGetUserInfo(e);
		ui(new HBWebErrorRunnable(this, e));
	}

	@Override
	public void registerListener() {
		// super runs first so that the clients set here replace any the base class installed;
		// tapping the no-net panel is handled by HBWebClickListener.
		super.registerListener();
		mWebview.setWebChromeClient(new HBWebChromeClient(this));
		mWebview.setWebViewClient(new HBWebViewClient(this));
		mConfirmDialogBase.setClickListener(new HBWebUpdateCancelListener(this));
		findViewById(R.id.ll_no_net).setOnClickListener(new HBWebClickListener(this));
	}
	
	// 登录
	public void toLogin() {
		// If the login screen returns result code 100, onActivityResult reopens urlIndex in a new
		// instance of this activity.
		intentForResult(LoginActivity.class, REQUEST_CODE_LOGIN);
		animToUp();
	}
	
	@Override
	public boolean isLoggedIn() {
		// Both a null and an empty stored user id count as logged out.
		if (TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext))) {
			return false;
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// This marks this activity as the app's current one, which checkForeground requires before
		// acting.
		WalletApplication.app.activity = this;
		isResumed = true;
		// For example, if onStop or checkForeground set wasInForeground to false, or the home flag
		// was saved, the lock is checked on this resume; the flag is then cleared so the next
		// resume does not check again without a new trigger.
		if (!wasInForeground || SharedPreferencesUtil.isHome(mContext)) {
			checkGestureLock();
		}
		wasInForeground = true;
		SharedPreferencesUtil.saveHome(mContext, false);
	}
	
	/**
	 * This starts as true, so the first resume checks the lock only when the home flag is set.
	 */
	private boolean wasInForeground = true;
	private boolean isActive = true;
	private boolean isResumed = false;

	private void bindActivity() {
		mContext = this;
	}

	/**
	 * 检查手势锁
	 */
	private void checkGestureLock() {
		// 判断是否开启手势识别
		if (!GestureVerifyActivity.IS_SHOW && !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext)) && !TextUtils.isEmpty(SharedPreferencesUtil.getGesturePassWord(mContext))) {
			if (SharedPreferencesUtil.isLocked(mContext)) {
				startActivity(new Intent(HBWebViewActivity.this, GestureVerifyActivity.class));
			}
		}
	}
	
	public static void checkForegroundState(HBWebViewActivity viewActivity){
		viewActivity.checkForeground();
	}
	
	/**
	 * 检查app是否在前台显示
	 */
	private void checkForeground() {
		// This does nothing unless this activity is the one onResume last recorded as current.
		if (WalletApplication.app.activity == this) {
			if (AppUtil.isAppOnForeground(HBWebViewActivity.this)) {
				if (isResumed) {
					// 在前台 判断是否需要弹手势验证码
					checkGestureLock();
					// Both branches leave wasInForeground false, so the next onResume runs
					// checkGestureLock again.
					isResumed = false;
				}
				wasInForeground = false;
				isResumed = false;
			} else {
				wasInForeground = false;
			}
		}
	}

	@Override
	public void onDestroy() {
		// Screen-state updates stop before the base teardown, and clearing isActive afterwards
		// makes ui() discard any late callbacks.
		screenObserver2.stopScreenStateUpdate();
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
		isActive = false;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// This records whether the app is still in the foreground when this screen stops, for
		// example true when another screen of this app covers it and false after leaving the app;
		// onResume uses it to decide whether to check the lock.
		wasInForeground = AppUtil.isAppOnForeground(HBWebViewActivity.this);
	}

	/**
	 * apk更新检查
	 */
	public void getAppVersion() {
		// 检查更新
		progressDialog.show();
		BackgroundExecutor.execute(new WebUpdateCheckTask(this, "", 0, ""));
	}
	
	public static void handleResult(HBWebViewActivity viewActivity,final Result result){
		viewActivity.postResult(result);
	}
	
	private void postResult(final Result result){
		ui(new HBWebUpdateFailRunnable(this, result));
	}
	
	@Override
	public void ui(Runnable runnable) {
		// After onDestroy sets isActive to false, the runnable is silently dropped; otherwise
		// runOnUiThread runs it at once when already on the UI thread, or queues it.
		if (isActive)
			runOnUiThread(runnable);
	}
	
	public static void handleUpdate(HBWebViewActivity viewActivity,UpdateEntity upEntity){
		viewActivity.postUpdate(upEntity);
	}
	
	private void postUpdate(final UpdateEntity updateEntity){
		ui(new HBWebUpdateResultRunnable(this, updateEntity));
	}

	public static void postFirstRunnable(HBWebViewActivity viewActivity){
		viewActivity.postFirstRunnableBody();
	}
	
	private void postFirstRunnableBody(){
		ui(new HBWebShowUpdateRunnable(this));
	}
	
	public static void postSecondRunnable(HBWebViewActivity viewActivity){
		viewActivity.postSecondRunnableBody();
	}

	private void postSecondRunnableBody(){
		ui(new HBWebForceUpdateRunnable(this));
	}
	
	@Override
	public void success(final String msg) {
		toast2.success(msg);
	}

	@Override
	public void success(final int msg) {
		toast2.success(msg);
	}
	
	@Override
	public void fail(final String msg) {
		toast2.fail(msg);
	}
	
	@Override
	public void fail(final int msg) {
		toast2.fail(msg);
	}
	
	@Override
	public boolean IsActivityActive() {
		return isActive;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		isResumed = false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// 回调
		System.out.println("onActivityResult - " + requestCode);
		switch (requestCode) {
		// Only result code 100 reopens the page, using currentUrl, which setCurrentUrl may have
		// changed since launch.
		case REQUEST_CODE_2:
			if (resultCode == 100) {
				startActivityWithAnim(new Intent(this, HBWebViewActivity.class).putExtra(EXTRA_URL, currentUrl));
				onBackPressed();
			}
			break;
		// These codes reopen the launch URL whatever the result code is, including when the user
		// cancelled, and then call onBackPressed.
		case REQUEST_CODE_3:
		case REQUEST_CODE_4:
		case REQUEST_CODE_5:
		case REQUEST_CODE_7:
			startActivityWithAnim(new Intent(this, HBWebViewActivity.class).putExtra(EXTRA_URL, urlIndex));
			onBackPressed();
			break;
		case REQUEST_CODE_LOGIN:
			if (resultCode == 100) {
				startActivityWithAnim(new Intent(this, HBWebViewActivity.class).putExtra(EXTRA_URL, urlIndex));
				onBackPressed();
			}
			break;
		default:
			break;
		}
	}
}
