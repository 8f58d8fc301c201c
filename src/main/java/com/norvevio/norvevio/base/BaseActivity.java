/*
 * Base for the app's screens. onCreate sets mContext, calls the subclass's contentView() to set
 * the layout, and only then builds the toast, starts a ScreenObserver, wires the optional
 * walletlogo view and prepares a confirm dialog, so contentView must run first. onResume records
 * this activity in WalletApplication and sets the resumed flag; checkForegroundState, reached
 * through the static onAppForegroundCheck, uses that flag to decide whether to open the
 * gesture-lock screen. Network work goes through BackgroundExecutor tasks, and the class also
 * offers navigation with slide animations, toasts and title helpers.
 */
package com.norvevio.norvevio.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.UserInfoState;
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

import java.util.List;

import unnamed.BaseActivityHandler;
import unnamed.DialogClickListener;
import unnamed.GetUserInfoStateTask;
import unnamed.LogoutDeviceTask;
import unnamed.ScreenStateCallback;
import unnamed.ShowDialogRunnable;
import unnamed.WalletLogoClickListener;

public abstract class BaseActivity extends FragmentActivity {
	public static final String TAG = "BaseActivity";

	public static final int TYPE_INVEST = 0;
	public static final int TYPE_MINE = 1;
	public static final int TYPE_MORE = 2;
	public static final int TYPE_THIRD = 3;
	/**
	 * Static, so one value is shared by every activity; getUserInfoState clears it to null, and
	 * judgeUserInfoState returns ISNULL until it is set again.
	 */
	public static UserInfoState userInfoState;
	/**
	 * Becomes false in onDestroy; from then on ui() silently drops its runnables.
	 */
	private boolean activityActive = true;
	private boolean appOnForeground = true;
  /* 标记是否是从应用里按下Home键出去（含切换到其它应用） */
	private boolean outFromApp = false;
	/**
	 * True from onResume until onPause; checkForegroundState clears it, so the gesture lock opens
	 * at most once per resume.
	 */
	private boolean resumed = false;
	public Activity mContext;
	private ScreenObserver screenObserver;
	private HBToast toast;
	public HBBaseDialog mConfirmDialogBase;//对话框

	public void setOutFromApp(boolean outFromApp) {
		this.outFromApp = outFromApp;
	}

	/**
	 * handler posts the dialog display in showDialog, and clickListener receives the confirm
	 * dialog's button clicks.
	 */
	private Handler handler = new BaseActivityHandler(this);
	private View.OnClickListener clickListener = new DialogClickListener(this);


	/**
	 * 获取用户状态完成后的回调
	 */
	public void getUserInfoStateFinished() {
	}

	/**
	 * Checks run in order: real-name state first, then card binding. For example, idcard_validate
	 * "Y" with is_binding "N" gives NO_CARD (7), while idcard_validate "N" gives NO_REALNAME (6)
	 * whatever the binding. A null field counts as not "Y".
	 */
	public int judgeUserInfoState() {
		if (userInfoState == null)
			return ISNULL;
		String isRealname = userInfoState.getIdcard_validate();
		if(!"Y".equals(isRealname)){
			return NO_REALNAME;
		}else if(!"Y".equals(userInfoState.getIs_binding())){
			return NO_CARD;
		}
		return HAS_ALL;
	}

	public static final int ISNULL = 5;

	public static final int NO_REALNAME= 6;

	public static final int NO_CARD = 7;

	/**
	 * 全部都存在
	 */
	public static final int HAS_ALL = 8;


	public abstract void contentView();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// mContext is set before contentView so subclasses can already use it while building their
		// layout.
		initContext();
		contentView();
		toast = new HBToast(mContext);
		screenObserver = new ScreenObserver(this);
		screenObserver
				.requestScreenStateUpdate(new ScreenStateCallback(this));
		
		/**
		 * 调回主界面
		 */
		View walletLogo = findViewById(R.id.walletlogo);
		// Layouts without a walletlogo view skip the listener.
		if(walletLogo != null){
			walletLogo.setOnClickListener(new WalletLogoClickListener(this));
		}
		
		initDialog();
	}


	@Override
	protected void onDestroy() {
		activityActive = false;
		// Stops the screen-state updates requested in onCreate.
		screenObserver.stopScreenStateUpdate();
		super.onDestroy();
	}

	public void setActivityActive(boolean active) {
		activityActive = active;
	}

	public boolean IsActivityActive() {
		return activityActive;
	}

	private void initContext() {
		mContext = this;
	}


	public void getUserInfoState(String userId) {
		// Clears the shared static state for all activities before the new request runs.
		this.userInfoState = null;
		System.out.println("userId = "+userId);
		executeRequest(new GetUserInfoStateTask(this, "", 0, "", userId));
	}

	/**
	 * 获取用户信息状态成功后回调
	 */
	protected void successGetUserInfo() {

	}

	/**
	 * 获取用户信息状态失败后回调
	 * 
	 * @param we
	 */
	protected void failGetUserInfo(WalletException we) {

	}

	/**
	 * Static entry points so GetUserInfoStateTask can report to the protected callbacks.
	 */
	public static void onUserInfoSuccess(BaseActivity activity) {
		activity.successGetUserInfo();
	}

	public static void onUserInfoFail(BaseActivity activity, WalletException we) {
		activity.failGetUserInfo(we);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int id) {
		// Unchecked cast: asking for the wrong View type fails with ClassCastException where the
		// result is assigned.
		return (T) findViewById(id);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Records whether the app is still in front at the moment this activity stops.
		appOnForeground = AppUtil.isAppOnForeground(this);
	}

	public void showWebPage(String title,String url) {
		Intent intent = new Intent(this, HBWebViewActivity.class);
		// showWebPage and showWebContent differ only in the payload: a URL under extra_url here,
		// inline content under extra_data in showWebContent.
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_url", url);
		startActivityWithAnim(intent);
	}

	public void showWebContent(String title,String data){
		Intent intent = new Intent(this, HBWebViewActivity.class);
		intent.putExtra("extra_title", title);
		intent.putExtra("extra_data", data);
		startActivityWithAnim(intent);
	}
	
	public boolean isConnected(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no active network, which counts as
		// disconnected.
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info != null && info.isConnected()) {
			return true;
		}
		
		return false;
	}

	public void success(String message) {
		toast.success(message);
	}

	public void success(int message) {
		toast.success(message);
	}

	public void fail(String message) {
		toast.fail(message);
	}

	public void fail(int message) {
		toast.fail(message);
	}

	public void executeRequest(BackgroundExecutor.Task task) {
		BackgroundExecutor.execute(task);
	}
	
	public void cancelTask(String requestTag){
		BackgroundExecutor.cancelAll(requestTag,true);
	}
	
	public void ui(Runnable runnable) {
		// Runs the runnable on the UI thread only while the activity is active, so work finishing
		// after onDestroy never reaches its views.
		if (activityActive)
			runOnUiThread(runnable);
	}

	/**
	 * 获取设备分辨率（宽*高）
	 */
	public String getDeviceResolution() {
		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		StringBuilder builder = new StringBuilder();
		// A 1080-wide, 1920-high display gives "1080*1920".
		builder.append(metrics.widthPixels).append("*")
				.append(metrics.heightPixels);

		return builder.toString();
	}

	public String getVersionName() {
		// Stays "" if the package lookup fails.
		String versionName = "";
		try {
			PackageInfo info = this.getPackageManager().getPackageInfo(
					this.getPackageName(), 0);
			versionName = info.versionName;

		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage(), e);
		}
		return versionName;
	}

	public void hideSoftInput(IBinder windowToken) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(windowToken, 0);
	}

	public void showSoftInput(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
	}

	/**
	 * 获取string.xml文件下的内容
	 */
	public String string(int id) {
		return getString(id);
	}

	/**
	 * 跳转到另一个Activity
	 */
	public void intent(Class<?> next) {
		startActivity(new Intent(this, next));
		animFromRight();
	}

	/**
	 * 带参数的页面跳转
	 */
	public void intent(Class<?> next, Bundle bundle) {
		Intent intent = new Intent(this, next);
		intent.putExtras(bundle);
		startActivity(intent);
		animFromRight();
	}

	/**
	 * 页面跳转,返回结果
	 */
	public void intentForResult(Class<?> next, int requestCode) {
		startActivityForResult(new Intent(this, next), requestCode);
		animFromRight();
	}

	public void intentForResult(Class<?> next, int requestCode, Bundle bundle) {
		Intent intent = new Intent(this, next);
		intent.putExtras(bundle);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * Scans running processes for one with this package name at foreground importance; a null
	 * process list gives false.
	 */
	public static boolean isAppOnForeground(Context c) {
		// Returns a list of application processes that are running on the
		// device
		ActivityManager activityManager = (ActivityManager) c
				.getSystemService(Context.ACTIVITY_SERVICE);
		String packageName = c.getPackageName();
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

	/**
	 * 当前Activity完全覆盖屏幕时，此时该Activity必定是系统当前的最顶层Activity（或称之为前台进程）
	 * ，所以才会完成resume Activity 的逻辑
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mContext = this;
		WalletApplication.app.activity = this;
		resumed = true;
		// A flag set through setOutFromApp is used once and cleared here; otherwise the app is
		// treated as back in front and the stored home flag is reset to false.
		if (outFromApp) { 
			outFromApp = false;
		} else { 
			appOnForeground = true;
			/**
			 * 从后台切回来
			 */
			SharedPreferencesUtil.saveHome(mContext, false);
		}
	}

	/**
	 * 离开前台时清除标记，此后关屏不再弹出手势密码界面
	 */
	@Override
	protected void onPause() {
		super.onPause();
		// Logs every pause at error level with the concrete class name.
		Log.e(TAG, "PAUSE:" + this.getClass().getName());
		resumed = false;
	}

	public void setTitle(String title) {
		// A call such as setTitle("x") resolves to this String overload instead of Activity's
		// CharSequence one, so it only writes into actionbartitle and does nothing if that view is
		// missing.
		TextView tv = (TextView) findViewById(R.id.actionbartitle);
		if (tv != null)
			tv.setText(title);
	}

	@Override
	public void setTitle(int title) {
		TextView tv = (TextView) findViewById(R.id.actionbartitle);
		if (tv != null)
			tv.setText(title);
	}
	
	public boolean isLoggedIn(){
		if(this.mContext == null){
			System.out.println("mContext = null");
		}else{
			System.out.println("mContext = "+mContext);
		}
		// Logged in means a non-empty user id is stored in preferences.
		return !TextUtils.isEmpty(SharedPreferencesUtil.getUserId(mContext));
	}
	
	public void login(){
		intent(LoginActivity.class);
		// Called after intent(), so this transition replaces the slide-from-right that intent()
		// set.
		animToUp();
	}
	
	public static  void onAppForegroundCheck(BaseActivity activity) {
		activity.checkForegroundState();
	}

	private void checkForegroundState() {
		/**
		 * 前台应用某个Activity的touch事件可以使屏幕（而非屏幕休眠）从灭屏状态被点亮
		 * 但是此时可能导致Activity的生命周期的onStart-onResume阶段是在锁屏界面（KeyguardLockScreen）显示过程中产生的，
		 * 严格来说该Activity最好还是视为处于后台，因为当前锁屏状态是焦点独占的
		 */
		if (WalletApplication.app.activity == this) {
			if (AppUtil.isAppOnForeground(this)) {
				// A resumed activity while the app is still in front may open the gesture lock;
				// the flags are cleared either way.
				if (resumed) {
					showGestureLockIfNeeded();
					resumed = false;
				}
				appOnForeground = false;
				resumed = false;
			} else { // 从前台切换至后台,不作任何处理
				appOnForeground = false;
			}
		}
	}

	private void showGestureLockIfNeeded() {
		/**
		 * 手势密码界面未显示、用户已登录、已设置手势密码且处于锁定状态时，跳转到手势密码界面
		 */
		if (!GestureVerifyActivity.IS_SHOW) {
			if (!TextUtils.isEmpty(SharedPreferencesUtil
					.getUserId(mContext))
					&& !TextUtils.isEmpty(SharedPreferencesUtil
							.getGesturePassWord(mContext))) {
				if (SharedPreferencesUtil.isLocked(mContext)) {
					Intent intent = new Intent(this,
							GestureVerifyActivity.class);
					startActivity(intent);
				}

			}

		}
	}

	public void startActivityWithAnim(Intent intent) {
		startActivity(intent);
		animFromRight();
	}

	public void animToUp() {
		overridePendingTransition(R.anim.slide_in_from_bottom,
				R.anim.stay_still);
	}

	public void animToDown() {
		overridePendingTransition(R.anim.stay_still,
				R.anim.slide_out_to_bottom);
	}

	/**
	 * 设置密码不显示: a password field of this screen no longer shows the character just typed.
	 */
	protected void hidePasswordCharacters(EditText... editTexts) {
		for (EditText editText : editTexts) {
			// Only fields already using a password transformation are replaced; the subclass's
			// empty onTextChanged skips the base class's handling of newly typed text.
			if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
				editText.setTransformationMethod(new PasswordTransformationMethod() {
					@Override
					public void onTextChanged(CharSequence s, int start, int before, int count) {
					}
				});
			}
		}
	}

	public void animFromRight() {
		overridePendingTransition(R.anim.slide_right_in, R.anim.stay_still);
	}

	public void animToLeft() {
		overridePendingTransition(R.anim.stay_still, R.anim.slide_left_out);
	}

	public void animToRight() {
		overridePendingTransition(R.anim.stay_still, R.anim.slide_right_out);
	}
	
	/**
	 * 退出登录接口
	 */
	public void LogoutDevice() {
		// Reads the user id while it is still stored; logout() relies on this running before
		// SharedPreferencesUtil.reset.
		final String userId = SharedPreferencesUtil.getUserId(mContext);
		executeRequest(new LogoutDeviceTask(this, "", 0, "", userId));

	}
	public void setHeadIcon(int imageId) {
		ImageView iv_head_icon = (ImageView)findViewById(R.id.iv_head_icon);
		switch (imageId) {
		default:
			break;
		}
	}
	
	 @Override
		public void onBackPressed() {
			  super.onBackPressed();
			  // Applies the slide-out-to-right after the default back handling.
			  animToRight();
		}
	 
	 public void logout(){
		 System.out.println("logout");
		 LogoutDevice();
		 // Preferences are cleared after LogoutDeviceTask is queued with the user id, and then the
		 // application's activities are reset.
		 SharedPreferencesUtil.reset(this);
		 WalletApplication.getApplication(this).resetActivity();
		animToRight();
	 }

	 @Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		 super.onRestoreInstanceState(savedInstanceState);
		 // Any activity restored from saved state finishes at once instead of rebuilding its
		 // screen.
		 finish();
	}
	 
	 protected void initDialog() {
			// One confirm dialog is built per activity: it has a title, hides the right button,
			// cannot be cancelled by back or by an outside touch, and routes clicks to
			// clickListener.
			mConfirmDialogBase = new HBBaseDialog(this);
			mConfirmDialogBase.hasTitle(true);
			mConfirmDialogBase.isHideRightButton(true);
			mConfirmDialogBase.setCancelable(false);
			mConfirmDialogBase.setDialogTitle(getString(R.string.hints_title));
			mConfirmDialogBase.setButtonText(getString(R.string.confirm),getString(R.string.bank_confirm));
			mConfirmDialogBase.setCanceledOnTouchOutside(false);
			mConfirmDialogBase.setClickListener(clickListener);
		}
	 /**
	  * 显示dialog
	  * @param context
	  */
      public void showDialog(final String context){
    	  // Returns without changes if the dialog is missing or already showing, so a second
    	  // message never replaces the one on screen.
    	  if(mConfirmDialogBase == null || handler == null || mConfirmDialogBase.isShowing()){
    		  return;
    	  }
    	  	mConfirmDialogBase.setContent(context);
    	  	// The dialog is shown through the handler instead of directly inside this call.
    	  	handler.post(new ShowDialogRunnable(this));
      }
}
