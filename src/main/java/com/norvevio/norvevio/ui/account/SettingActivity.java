/*
 * Settings screen that links to the avatar, bound-phone, login-password, pay-password and
 * gesture-lock screens, and offers a logout confirmation. Each onResume rebuilds the exit dialog,
 * sends a pay-password check request, and refreshes the gesture switch and avatar from
 * SharedPreferencesUtil, so changes made in child screens appear on return. One onClick handles
 * both the screen's views and the exit dialog's buttons. A camera or gallery result is cropped
 * through CutPhotoUtil, and a RESULT_OK for request code 2 uploads the image while the progress
 * dialog shows. Task outcomes enter through public static methods that pass them to runnables
 * through ui().
 */
package com.norvevio.norvevio.ui.account;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.base.HBBaseDialog;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.gesturelock.GestureEditActivity;
import com.norvevio.norvevio.gesturelock.GestureVerifyActivity;
import com.norvevio.norvevio.ui.HBDaiListDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.CutPhotoUtil;
import com.norvevio.norvevio.utils.ImageManager;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;
import com.norvevio.norvevio.views.HBCircleImageView;

import java.io.File;

import unnamed.CheckPayPwdTask;
import unnamed.CheckPayPwdResultRunnable;
import unnamed.SettingFailRunnable;
import unnamed.UploadAvatarTask;
import unnamed.SettingAvatarUploadSuccessRunnable;
import unnamed.AvatarUploadFailRunnable;

public class SettingActivity extends BaseDialogActivity implements View.OnClickListener {
	/**
	 * Key for registering with WalletApplication in onCreate and removing in onDestroy.
	 */
	public static final String TAG = "SettingActivity";

	/**
	 * Has the value 0, the same as REQUEST_TAKE_PHOTO; onActivityResult compares against
	 * REQUEST_CAMERA and REQUEST_PICK_PHOTO.
	 */
	private static final int REQUEST_CAMERA = 0;
	/**
	 * When the stored pay-validate flag equals this value, the pay-password entry opens
	 * UpdatePayPwdActivity. Any other value opens SetPasswordActivity in SET_PAY_PWD mode.
	 */
	private static final String PAY_VALIDATE_YES = "Y";
	private static final int REQUEST_TAKE_PHOTO = 0;
	private static final int REQUEST_PICK_PHOTO = 1;

	private AQuery query;

	private HBProgressDialog progressDialog;

	private boolean avatarChanged;

	private HBBaseDialog exitDialog;

	private AlertDialog alertDialog;

	private ImageView gestureSwitch;

	/**
	 * Cached copy of SharedPreferencesUtil.isLocked, kept in step by refreshGestureState and read
	 * by the switch click handler.
	 */
	private boolean isGestureLocked;

	public static AQuery getQuery(SettingActivity ins) {
		return ins.query;
	}

	public static HBProgressDialog getProgressDialog(SettingActivity ins) {
		return ins.progressDialog;
	}

	public static void setAvatarChanged(SettingActivity ins, boolean avatarChanged) {
		ins.avatarChanged = avatarChanged;
	}

	private String pendingText = null;

	public String pushType;

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 0, R.string.upload);
		registerDialog(progressDialog);
	}

	/** {@inheritDoc} */
	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_setting);
		// query is created here, so every later use depends on contentView() having run, including
		// loadAvatarImage in checkForegroundState.
		query = new AQuery(this);
		query.id(R.id.walletlogo).clicked(this);
		query.id(R.id.actionbartitle).text(R.string.setting);
		query.id(R.id.layout_avatar).clicked(this);
		query.id(R.id.bind_phone).clicked(this);
		query.id(R.id.modifyPassword).clicked(this);
		query.id(R.id.payPassword).clicked(this);
		query.id(R.id.btn_exit).clicked(this);
		query.id(R.id.ll_gesture_update).clicked(this);
		// Must run before showGestureLockIfNeeded, which attaches the click listener to the switch
		// this method looks up.
		initContext();

		checkForegroundState();

		showGestureLockIfNeeded();
	}

	private void initContext() {
		gestureSwitch = (ImageView) findViewById(R.id.cb_gesture);
	}

	private void checkForegroundState() {
		loadAvatarImage();
	}

	private void showGestureLockIfNeeded() {
		gestureSwitch.setOnClickListener(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(SettingActivity.TAG, this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.walletlogo:
				super.onBackPressed();
				break;
			case R.id.btn_exit:
				// 退出啊
				exitDialog.show();
				break;
			case R.id.payPassword:
				if (SharedPreferencesUtil.getPayValidate(mContext).equals(PAY_VALIDATE_YES)) {
					Intent intent = new Intent(this, UpdatePayPwdActivity.class);
					startActivityWithAnim(intent);
				} else {
					Intent intent = new Intent(this, SetPasswordActivity.class);
					intent.putExtra(SetPasswordActivity.SET_PWD_TYPE, SetPasswordActivity.SET_PAY_PWD);// 设置支付密码
					startActivityWithAnim(intent);
				}
				break;
			case R.id.modifyPassword:
				startActivityWithAnim(new Intent(SettingActivity.this, ModifyPasswordActivity.class));
				break;
			case R.id.bind_phone:
				startActivityWithAnim(new Intent(this, ShowMobileActivity.class));
				break;
			case R.id.layout_avatar:
				showAvatarDialog();
				break;
			case R.id.ll_gesture_update:
				startActivityWithAnim(new Intent(this, GestureVerifyActivity.class).putExtra("gesture_intent", 2));
				break;
			case R.id.cb_gesture:
				// When locked, the switch opens GestureVerifyActivity with gesture_intent 1. When
				// unlocked, a saved gesture lets it lock at once and refresh the switch; with no
				// gesture saved it opens GestureEditActivity.
				if (isGestureLocked) {
					startActivityWithAnim(new Intent(this, GestureVerifyActivity.class).putExtra("gesture_intent", 1));
				} else {
					if (!TextUtils.isEmpty(SharedPreferencesUtil.getGesturePassWord(this))) {
						SharedPreferencesUtil.saveIsLocked(mContext, true);
						refreshGestureState();
					} else {
						startActivityWithAnim(new Intent(this, GestureEditActivity.class));
					}
				}
				break;
			// These two ids reach this handler from the exit dialog, whose click listener is this
			// activity. updaterightnow dismisses the dialog and logs out; updatecancel only
			// dismisses it.
			case R.id.updaterightnow:
				exitDialog.dismiss();
				logout();
				break;
			case R.id.updatecancel:
				exitDialog.dismiss();
				break;
			default:
				break;

		}
	}

	private void requestPayPwdCheck() {
        // Runs on every resume, so the pay-password state is checked each time the screen returns
        // to the foreground.
        CheckPayPwdTask checkPayPwdTask = new CheckPayPwdTask(this, "", 0, "");
        executeRequest(checkPayPwdTask);
	}
	public static void onPayPwdChecked(SettingActivity ins, CheckPayPwd payPwd) {
		ins.showPayPwdResult(payPwd);
	}
	private void showPayPwdResult(CheckPayPwd payPwd) {
		ui(new CheckPayPwdResultRunnable(this, payPwd));
	}

	public static void onExitResult(SettingActivity ins, Result result) {
		ins.showExitResult(result);
	}
	private void showExitResult(Result result) {
		ui(new SettingFailRunnable(this));
	}

	private void showAvatarDialog() {
		HBDaiListDialog hbDaiListDialog = new HBDaiListDialog(this);
		hbDaiListDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// A camera capture is cropped from the fixed tmp.png in the work folder, and a gallery
		// pick from its returned Uri, which is skipped when data is null. A RESULT_OK for request
		// code 2 starts the upload.
		if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
			CutPhotoUtil.cutPhoto(this, Uri.fromFile(new File(ImageManager.getWorkFolder() + "/images/tmp.png")));
		} else if (requestCode == REQUEST_PICK_PHOTO && resultCode == RESULT_OK) {
			if (data != null)
				CutPhotoUtil.cutPhoto(this, data.getData());
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			uploadAvatar();
		}
		setOutFromApp(true);
	}

	private void uploadAvatar() {
		// Sets the message again before each show, because the same dialog instance is reused for
		// every upload.
		progressDialog.setmMessage(getString(R.string.upload));
		progressDialog.show();

        UploadAvatarTask uploadAvatarTask = new UploadAvatarTask(this, "", 0, "");
        executeRequest(uploadAvatarTask);
	}
	public static void onAvatarUploaded(SettingActivity ins, Avatar avatar) {
		ins.showAvatarResult(avatar);
	}
	private void showAvatarResult(Avatar avatar) {
		ui(new SettingAvatarUploadSuccessRunnable(this, avatar));
	}

	public static void onUploadResult(SettingActivity ins, Result result) {
		ins.showUploadResult(result);
	}
	private void showUploadResult(Result result) {
		ui(new AvatarUploadFailRunnable(this, result));
	}

	public static void refreshAvatar(SettingActivity ins) {
		ins.loadAvatarImage();
	}
	/**
	 * Leaves the current image as it is when no dispose URL is stored.
	 */
	private void loadAvatarImage() {
		if (!TextUtils.isEmpty(SharedPreferencesUtil.getAvatarDisposeUrl(mContext))) {
			HBCircleImageView headImg = (HBCircleImageView) query.id(R.id.user_head).getView();
			headImg.setUrl(SharedPreferencesUtil.getAvatarDisposeUrl(mContext));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onPageStart(this, "设置");
		// Rebuilt on each resume, so each new HBBaseDialog replaces the previous one.
		initExitDialog();
		requestPayPwdCheck();

		// 刷新手势密码状态
		refreshGestureState();
		// Refreshing here picks up a gesture set or cleared in the gesture screens, and an avatar
		// changed by an upload.
		loadAvatarImage();
	}

	/** 刷新手势密码状态 */
	private void refreshGestureState() {
		// The switch image, the visibility of the update row and isGestureLocked all follow the
		// stored lock flag together.
		if (SharedPreferencesUtil.isLocked(this)) {
			gestureSwitch.setImageResource(R.drawable.img_switch_on);
			query.id(R.id.ll_gesture_update).visibility(View.VISIBLE);
			isGestureLocked = true;
		} else {
			gestureSwitch.setImageResource(R.drawable.img_switch_off);
			query.id(R.id.ll_gesture_update).visibility(View.GONE);
			isGestureLocked = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd(this, "设置");
	}

	/**
	 * 初始化退出确认框
	 */
	private void initExitDialog() {
		exitDialog = new HBBaseDialog(this);
		exitDialog.hasTitle(true);
		exitDialog.setDialogTitle(getString(R.string.exit_shenma));
		exitDialog.setButtonText(getString(R.string.dialog_cancel), getString(R.string.bank_confirm));
		exitDialog.setCanceledOnTouchOutside(true);
		exitDialog.setContent(getString(R.string.dialog_exit));
		// Sends the dialog's button clicks into this activity's onClick.
		exitDialog.setClickListener(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(SettingActivity.TAG);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
