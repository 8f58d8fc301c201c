/*
 * Hosts the app's main screen: a bottom RadioGroup of four tabs whose fragments share one
 * container, a drag-out side menu, and the shared dialogs used by its listeners. onCreate finds
 * the views, builds the fragments, binds clicks, then routes any pending deep link stored in
 * preferences, a network URL found in the launch extras, or an update notice to a web page, a tab
 * or an update dialog. Helper listener and runnable classes reach the activity's private state
 * through the public static accessors near the end. Page statistics are kept by pairing a start
 * and an end event for currentPage on every tab switch, resume and pause.
 */
package com.norvevio.norvevio.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.download.DownLoadService;
import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.ui.more.FeedbackActivity;
import com.norvevio.norvevio.ui.more.VersionActivity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.ConfigUtils;
import com.norvevio.norvevio.utils.CutPhotoUtil;
import com.norvevio.norvevio.utils.DoubleBackEvent;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.ImageManager;
import com.norvevio.norvevio.utils.Log;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.CurViewPager;
import com.norvevio.norvevio.views.HBAlertDialog;
import com.norvevio.norvevio.views.HBCircleImageView;
import com.norvevio.norvevio.views.draglayout.DragLayout;
import com.umeng.message.PushAgent;
import com.umeng.update.UmengUpdateAgent;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import unnamed.MainPageChangeListener;
import unnamed.AvatarUploadTask;
import unnamed.AvatarUploadSuccessRunnable;
import unnamed.AvatarUploadFailureRunnable;
import unnamed.ShowUpdateDialogRunnable;
import unnamed.ShowMustUpdateDialogRunnable;
import unnamed.DialogAuthClickListener;
import unnamed.OpenUrlClickListener;
import unnamed.AuthClickListener;
import unnamed.ProgressUpdateCallback;
import unnamed.WalletErrorRunnable;
import unnamed.UserNameRefreshRunnable;
import unnamed.DragListenerAdapter;
import unnamed.MainTabCheckedListener;

/**
 * 主界面
 */
public class MainActivity extends BaseDialogActivity implements OnClickListener {

	private static final String TAG = "MainActivity";
	private static final int PAGE_HOME = 0;
	private static final int PAGE_INFO = 1;
	private static final int PAGE_FIND = 2;
	private static final String AVATAR_TAG = "avatar";
	private static final String HOME_URL = "http://www.sample-site.example/mobile/index.html?isdwn=0";
	private CurViewPager viewPager;
	private AQuery aQuery;
	private MyViewPagerAdapter pagerAdapter;
	private HBProgressDialog uploadProgressDialog;
	private HBAlertDialog alertDialog;
	private RadioGroup tabGroup;
	private DragLayout dragLayout;
	private ImageView portraitView;
	private String phoneUrl;
	private FragmentManager fragmentManager;
	private List<Fragment> fragments;
	// 版本更新
	public static final String EXTRA_UPDATEENTITY = "com.norvevio.norvevio.ui.MainActivity.EXTRA_UPDATEENTITY";

	/**
	 * Gates onBackPressed so the activity only closes when this reports a second back press.
	 */
	private DoubleBackEvent doubleBackEvent = new DoubleBackEvent();
	/**
	 * Page whose statistics session is open; switchPage, onResume and onPause keep it paired with
	 * trackPageStart and trackPageEnd.
	 */
	private int currentPage = PAGE_HOME;
	/**
	 * Only stored and read back through setCurrentIndex and getCurrentIndex; nothing in this class
	 * acts on it.
	 */
	private int pendingPage = 0;
	public static final int REQUES_CODE_PURCHASE = 5;
	private RadioButton homeRadioButton;

	private OnPageChangeListener pageChangeListener = new MainPageChangeListener(this);

	private OnClickListener authListener = new DialogAuthClickListener(this);

	private OnClickListener callListener = new OpenUrlClickListener(this);
	
	/**
	 * Set and read only through setTransaction and getTransaction, so listener classes can share
	 * one transaction.
	 */
	private FragmentTransaction fragmentTransaction;
	/**
	 * 投标实名认证提示框的确认监听
	 */
	private OnClickListener targetAuthListener = new AuthClickListener(this);

	public HBProgressDialog mFetchAuthProgressDialog;
	public HBUpdateDialog mDaiUpdateDialog; // 更新
	public Intent mDownLoadIntent; // 下载
	public HBProgressDialog mProgressDialog;

	@Override
	public void contentView() {
		setContentView(R.layout.layout_main);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v("签名", ConfigUtils.getSignature(this));
		aQuery = new AQuery(this);
		pagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), this);
		viewPager = (CurViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setOnPageChangeListener(pageChangeListener);

		// Order matters: checkForegroundState must find tabGroup and dragLayout before bindClicks
		// attaches listeners to them and before initContext may call setCurrentPager.
		checkForegroundState();
		showGestureLockIfNeeded();
		bindClicks();
		initContext();

		// 初始化更新
		mDaiUpdateDialog = new HBUpdateDialog(MainActivity.this);
		// The update dialog is built before handleUpdate runs below, since handleUpdate writes the
		// download URL and text into it.
		mDaiUpdateDialog.setMainActivity(MainActivity.this, new ProgressUpdateCallback(this));
		mDownLoadIntent = new Intent(MainActivity.this, DownLoadService.class);

		if (getIntent().hasExtra(EXTRA_UPDATEENTITY)) {
			handleUpdate((UpdateEntity) getIntent().getSerializableExtra(EXTRA_UPDATEENTITY));
		}
		// Registers this activity with the application under TAG.
		WalletApplication.getApplication(this).addActivity(TAG, this);
		PushAgent.getInstance(mContext).enable();
		PushAgent.getInstance(mContext).onAppStart();
//		umeng更新
		UmengUpdateAgent.update(this);
		
//		打开附加参数中的链接
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			String url = null;
			// When several extras hold http or https URLs, the one met last in keySet order wins;
			// a non-string extra gives null from getString and is skipped by isNetworkUrl.
			for (String key : extras.keySet()) {
				String value = extras.getString(key);
				if (URLUtil.isNetworkUrl(value)) {
					url = value;
				}
			}
			if (url != null) {
				Intent intent = new Intent(this, HBWebViewActivity.class);
				intent.putExtra("extra_title", "");
				intent.putExtra("extra_url", url);
				startActivity(intent);
			}
		}
		
	}

	/**
	 * 处理来自其他APP的跳转过程
	 */
	private void initContext() {
		// Reads a deep link saved in preferences and clears it once handled, so the same link is
		// not replayed on the next onNewIntent. Schemes matching neither prefix are left stored.
		String scheme = SharedPreferencesUtil.getScheme(this);
		if (scheme.startsWith("shenma://tab")) { // 跳转到tab
			String seqono = scheme.substring(scheme.indexOf("?") + 1);
			if (!"".equals(seqono)) {
				try {
					setCurrentPager(Integer.parseInt(seqono) - 1);
				} catch (NumberFormatException e) {
					Log.e(TAG, "scheme:" + scheme);
				}
			}
			SharedPreferencesUtil.saveScheme(this, "");
		} else if (scheme.startsWith("shenma://web")) { // 跳转到网页
			String url = Uri.parse(scheme).getQueryParameter("url");
			if (url != null) {
				// The url query value is decoded once more before checking, so an encoded http or
				// https address is accepted.
				url = URLDecoder.decode(url);
			}
			if (URLUtil.isNetworkUrl(url)) { // 只在应用内打开 http 或 https 网页
				Intent intent = new Intent(this, HBWebViewActivity.class);
				intent.putExtra("extra_title", "");
				intent.putExtra("extra_url", url);
				startActivity(intent);
			}
			SharedPreferencesUtil.saveScheme(this, "");
		} 
	}

	public static final String MAIN_INTENT = "intent";
	public static final String MAIN_TO_HOME = "main_to_home";
	public static final String MAIN_TO_REGISTER = "main_to_register";
	public static final String MAIN_TO_ME = "main_to_me";

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A null extra leaves the tab unchanged; MAIN_TO_REGISTER and any unknown value fall
		// through to the home tab. The deep link check runs in every case.
		String value = intent.getStringExtra(MAIN_INTENT);
		if (value != null) {
			switch (value) {
			case MAIN_TO_HOME:
				setCurrentPager(PAGE_HOME);
				break;
			case MAIN_TO_ME:
				setCurrentPager(FRAGMENT_ME);
				break;
			default:
				setCurrentPager(PAGE_HOME);
				break;
			}
		}
		initContext();
	}

	public void setCurrentPager(int pager) {
		// Valid indexes are 0 to 3, matching the order of the fragments list. The radio button is
		// found by its tag "0" to "3", and checking it fires the group's checked-change listener
		// set in bindClicks; other values are ignored.
		if (pager >= 0 && pager <= 3) {
			RadioButton rb = (RadioButton) tabGroup.findViewWithTag(pager + "");
			rb.setChecked(true);
		}
	}

	/**
	 * Only looks up the views that later steps use; it must run before bindClicks and
	 * setCurrentPager.
	 */
	private void checkForegroundState() {
		homeRadioButton = (RadioButton) findViewById(R.id.rbtn_home);
		tabGroup = (RadioGroup) findViewById(R.id.rg_main);
		dragLayout = (DragLayout) findViewById(R.id.draglayout);
		portraitView = (ImageView) findViewById(R.id.iv_portrait);

	}

	private void showGestureLockIfNeeded() {
		if (isLoggedIn()) {
			// User info is requested only when logged in; the result arrives in successGetUserInfo
			// or failGetUserInfo below.
			getUserInfoState(SharedPreferencesUtil.getUserId(this));
		}

		// List order gives each tab its index: home 0, info 1, find 2, me 3, the same as the PAGE_
		// and FRAGMENT_ constants and the radio tags.
		fragments = new ArrayList<>();
		fragments.add(new HBFinancialFragment());
		fragments.add(new InfoFragment());
		fragments.add(new FindFragment());
		fragments.add(new MeFragment());
		// 显示Fragment
		fragmentManager = getSupportFragmentManager();
		FragmentTransaction ft = fragmentManager.beginTransaction();
		// Only the home fragment is added here, under tag "0"; the other three are created but not
		// attached by this method.
		ft.add(R.id.fl_content, fragments.get(0), "0").commit();
	}

	@Override
	protected void failGetUserInfo(WalletException e) {
		super.failGetUserInfo(e);
		// Both user-info callbacks hand their work to ui(...) with a runnable rather than touching
		// views directly.
		ui(new WalletErrorRunnable(this, e));
	}

	@Override
	protected void successGetUserInfo() {
		super.successGetUserInfo();
		ui(new UserNameRefreshRunnable(this));

	}

	private void bindClicks() {
		aQuery.id(R.id.layout_feedback).clicked(this);
		aQuery.id(R.id.layout_question).clicked(this);
		aQuery.id(R.id.layout_about).clicked(this);
		aQuery.id(R.id.layout_customer).clicked(this);
		// These five side menu entries are handled in onClick below.
		aQuery.id(R.id.layout_version).clicked(this);

		dragLayout.setDragListener(new DragListenerAdapter(this));
		tabGroup.setOnCheckedChangeListener(new MainTabCheckedListener(this));
	}

	@Override
	public void onBackPressed() {
		if (doubleBackEvent.isDoubleBackPressed(mContext)) {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_feedback:
			startActivityWithAnim(new Intent(this, FeedbackActivity.class));
			break;
		case R.id.layout_about:
			showWebPage(getString(R.string.label_about_shenma_of_more), HOME_URL);
			break;
		case R.id.layout_question:
			startActivityWithAnim(new Intent(this, HBWebViewActivity.class)
					.putExtra("extra_url", "http://wx.sample-site.example/question.html"));
			break;
		case R.id.layout_customer:
			// A null phone makes showPhoneDialog dial the default hotline number from resources.
			showPhoneDialog("客服服务时间：工作日 9:00-18:00", null);
			break;
		case R.id.layout_version:
			startActivityWithAnim(new Intent(this, VersionActivity.class));
			break;
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.e(TAG, "requestCode:" + requestCode);
		// Request codes: 0 is a camera shot saved as images/tmp.png in the work folder, 1 is a
		// picked image (its Uri comes in data), both sent on to cropping; 2 is the cropped result,
		// which starts the upload; 3 returns the pager to page 0 without animation.
		if (requestCode == 0 && resultCode == RESULT_OK) {
			CutPhotoUtil.cutPhoto(this,
					Uri.fromFile(new File(ImageManager.getWorkFolder() + "/images/tmp.png")));
		} else if (requestCode == 1 && resultCode == RESULT_OK) {
			if (data != null) {
				CutPhotoUtil.cutPhoto(this, data.getData());
			}
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			uploadAvatar();
		} else if (requestCode == 3 && resultCode == RESULT_OK) {
			viewPager.setCurrentItem(0, false);
		}
		// Runs after every result, whatever the request or result code.
		setOutFromApp(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.v(TAG, "onResume");

		// When the pager shows index 3, that item is cast to MeFragment and its account area is
		// redrawn for the current login state.
		if (viewPager.getCurrentItem() == 3) {
			((MeFragment) pagerAdapter.getItem(viewPager.getCurrentItem())).showViewOnAccountAreaByLoggedState();
		}
		aQuery.id(R.id.tv_user_name).text(FormatUtil.formatterPhone(SharedPreferencesUtil.getUserName(this)));
		// 页面统计
		trackPageStart(currentPage);
	}

	@Override
	protected void registerDialogs() {
		// The dialogs are built here, which is why the show methods below check them for null.
		// alertDialog is shared by every hint dialog and is not passed to registerDialog.
		mProgressDialog = new HBProgressDialog(this, 1,
				R.string.label_loading);
		uploadProgressDialog = new HBProgressDialog(this, 0,
				R.string.upload);
		alertDialog = new HBAlertDialog(this, true, getString(R.string.hints_title),
				getString(R.string.hints_message_card));
		mFetchAuthProgressDialog = new HBProgressDialog(this, 2,
				R.string.label_loading);
		registerDialog(mProgressDialog);
		registerDialog(uploadProgressDialog);
		registerDialog(mFetchAuthProgressDialog);
	}

	private void uploadAvatar() {
		// The upload dialog is shown before the request is queued; the success and failure
		// runnables take it back through getUploadDialog.
		uploadProgressDialog.show();
		// 上传头像
		executeRequest(new AvatarUploadTask(this, "", 0, ""));
	}

	/**
	 * Static entry points for the upload task: each posts its result to the UI thread through
	 * ui(...).
	 */
	public static void onUploadAvatarSuccess(MainActivity activity, Avatar object) {
		activity.applyAvatar(object);
	}

	private void applyAvatar(Avatar object) {
		ui(new AvatarUploadSuccessRunnable(this, object));
	}
	
	public static void onUploadAvatarFail(MainActivity activity, Result result) {
		activity.applyResult(result);
	}

	private void applyResult(Result result) {
		ui(new AvatarUploadFailureRunnable(this, result));
	}
	// 更改头像
	public void setAllAvatar() {
		// Updates the avatar in every attached MeFragment and HBFinancialFragment, then the side
		// menu portrait.
		List<Fragment> list = fragmentManager.getFragments();
		for (Fragment fragment : list) {
			// 更改“我的”头像
			if (fragment instanceof MeFragment) {
				((MeFragment) fragment).setAvatar();
			}
			// 更改“投资”头像
			if (fragment instanceof HBFinancialFragment) {
				((HBFinancialFragment) fragment).setAvatar();
			}
		}
		setAvatar();
	}

	public void setAvatar() {
		// When no avatar URL is stored, the portrait keeps its current image.
		if (!TextUtils.isEmpty(SharedPreferencesUtil.getAvatarDisposeUrl(mContext))) {
			((HBCircleImageView) aQuery.id(R.id.iv_portrait).getView())
					.setUrl(SharedPreferencesUtil.getAvatarDisposeUrl(mContext));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		trackPageEnd(currentPage);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Whenever saved state is restored, the welcome activity is started on top of this one.
		Intent intent = new Intent(MainActivity.this, FirstWelcomeActivity.class);
		startActivity(intent);
	}

	/**
	 * 获取tabgroup
	 */

	public static RadioGroup getTabGroup(MainActivity activity) {
		return activity.tabGroup;
	}

	public static DragLayout getDragLayout(MainActivity activity) {
		return activity.dragLayout;
	}

	/**
	 * 版本更新
	 */

	private void handleUpdate(UpdateEntity modelData) {
		mDaiUpdateDialog.setNewVersionUrl(modelData.getDownloadUrl());
		mDaiUpdateDialog.setContent(modelData.getUpdateDesc());
		// Update type "1" shows nothing, "2" shows the optional update dialog, "3" the forced one;
		// any other value is ignored. The URL and description are set first in every case.
		if (!TextUtils.equals("1", modelData.getUpdateType())) {

			if (TextUtils.equals("2", modelData.getUpdateType())) { // 如果非强制更新
				ui(new ShowUpdateDialogRunnable(this));
			} else if (TextUtils.equals("3", modelData.getUpdateType())) { // 如果强制更新
				ui(new ShowMustUpdateDialogRunnable(this));
			}

		}
	}

	// 实名认证提示
	public void showRealAuthDialog(final int type) {
		// Because alertDialog is shared, each show method resets message, buttons, listener and
		// cancelable before showing, so no setting from an earlier dialog is left behind.
		if (alertDialog != null) {
			// The type argument is a string resource id for the message.
			alertDialog.setMessage(getString(type), Gravity.LEFT);
			alertDialog.setPositiveBtn(getString(R.string.label_to_auth));
			alertDialog.setNegativeBtn(getString(R.string.label_later_to_auth));
			alertDialog.setPositiveListener(authListener);
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	// 拨打客服热线
	public void showPhoneDialog(String content, String phone) {
		if (alertDialog != null) {
			if (phone == null) {
				// Default target is "tel:" plus the hotline number; phoneUrl is kept for the call
				// listener, which reads it through getHintUrl.
				phoneUrl = "tel:" + getString(R.string.label_phone_number_of_more);
			} else {
				phoneUrl = phone;
			}
			alertDialog.setMessage(content, Gravity.CENTER);
			alertDialog.setPositiveBtn("确认拨打");
			alertDialog.setNegativeBtn("取消");
			alertDialog.setPositiveListener(callListener);
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	public void showTargetAuthDialog() {
		if (alertDialog != null) {
			alertDialog.setMessage("为了保证您的账户安全，使用投标功能之前请先进行实名认证。", Gravity.LEFT);
			alertDialog.setPositiveBtn(getString(R.string.label_to_auth));
			alertDialog.setNegativeBtn(getString(R.string.label_later_to_auth));
			alertDialog.setPositiveListener(targetAuthListener);
			alertDialog.setCancelable(true);
			alertDialog.show();
		}
	}

	public static AQuery getAQuery(MainActivity activity) {
		return activity.aQuery;
	}

	public static MyViewPagerAdapter getPagerAdapter(MainActivity activity) {
		return activity.pagerAdapter;
	}

	public static HBProgressDialog getUploadDialog(MainActivity activity) {
		return activity.uploadProgressDialog;
	}

	public static HBAlertDialog getHintDialog(MainActivity activity) {
		return activity.alertDialog;
	}

	/**
	 * Called by tab listeners; ends the old page's statistics before starting the new one, so two
	 * pages are never open at once.
	 */
	public static void setSelectedIndex(MainActivity activity, int page) {
		activity.switchPage(page);
	}

	/**
	 * Same values as PAGE_HOME, PAGE_INFO and PAGE_FIND, with FRAGMENT_ME adding index 3.
	 */
	public static final int FRAGMENT_HOME = 0;
	public static final int FRAGMENT_INFO = 1;
	public static final int FRAGMENT_FIND = 2;
	public static final int FRAGMENT_ME = 3;

	/**
	 * @param position
	 *            当前点击的页面
	 */
	private void switchPage(int position) {
		trackPageEnd(currentPage);
		currentPage = position;
		trackPageStart(position);
	}

	private void trackPageStart(int position) {
		// Index 3 is reported under the "钱包" page name; indexes outside 0 to 3 record nothing.
		switch (position) {
		case PAGE_HOME:
			StatService.onPageStart(this, "首页");

			break;
		case PAGE_INFO:
			StatService.onPageStart(this, "资讯");
			break;
		case PAGE_FIND:
			StatService.onPageStart(this, "发现");
			break;
		case FRAGMENT_ME:
			StatService.onPageStart(this, "钱包");
			break;
		}
	}

	private void trackPageEnd(int position) {
		// Must use the same names as trackPageStart so each start event is closed by its matching
		// end.
		switch (position) {
		case PAGE_HOME:
			StatService.onPageEnd(this, "首页");

			break;
		case PAGE_INFO:
			StatService.onPageEnd(this, "资讯");
			break;
		case PAGE_FIND:
			StatService.onPageEnd(this, "发现");
			break;
		case FRAGMENT_ME:
			StatService.onPageEnd(this, "钱包");
			break;
		}
	}

	public static void setTransaction(MainActivity activity, FragmentTransaction fragmentTransaction) {
		activity.fragmentTransaction = fragmentTransaction;
	}

	public static FragmentTransaction getTransaction(MainActivity mainActivity) {
		return mainActivity.fragmentTransaction;
	}

	public static FragmentManager getTabFragmentManager(MainActivity mainActivity) {
		return mainActivity.fragmentManager;
	}

	public static List<Fragment> getFragmentList(MainActivity mainActivity) {
		return mainActivity.fragments;
	}

	public static String getHintUrl(MainActivity activity) {

		return activity.phoneUrl;
	}

	public static void setCurrentIndex(MainActivity activity, int page) {
		// Stores the value only; getCurrentIndex returns it unchanged.
		activity.pendingPage = page;
	}

	public static int getCurrentIndex(MainActivity activity) {
		return activity.pendingPage;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).deleteDatabase(TAG);
		Log.v(TAG, "onDestroy");
	}

	public void showAuthDialog() {
		// Shown and hidden by helpers around a request; null is only possible before
		// registerDialogs has run.
		if (mFetchAuthProgressDialog != null) {
			mFetchAuthProgressDialog.show();
		}
	}

	public void hideAuthDialog() {
		if (mFetchAuthProgressDialog != null) {
			mFetchAuthProgressDialog.dismiss();
		}
	}
}
