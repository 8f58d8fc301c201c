/*
 * Collects a new password twice and submits it for one of three flows chosen by the SET_PWD_TYPE
 * extra: resetting the login password, resetting the pay password, or setting the pay password.
 * Both fields share one TextWatcher, and refreshSubmitButton enables submit only while both fields
 * hold text. On submit the entry is checked locally; if it passes, the progress dialog is shown
 * and a request task is executed. modifySuccess and onResult are the public points where an
 * outcome is passed to a runnable through ui(), and the public static getters let those helper
 * classes read this activity's private fields.
 */
package com.norvevio.norvevio.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.ui.WalletApplication;
import com.norvevio.norvevio.utils.ValidityUtils;

import java.util.Locale;

import unnamed.SetPasswordWatcher;
import unnamed.SubmitNewPasswordTask;
import unnamed.FindPayPwdCheckTask;
import unnamed.SetPasswordSuccessRunnable;
import unnamed.SetPasswordFailRunnable;

public class SetPasswordActivity extends BaseDialogActivity implements View.OnClickListener {
	/**
	 * Key under which this screen is registered with WalletApplication in onCreate and removed in
	 * onDestroy.
	 */
	public static final String TAG = "ForgetPasswordStep2Activity";

	/** 修改成功 */
	public static final int SET_PWD_SUCCESS = 100;
	public static final String EXTRA_USER_NAME = "userName";

	public static final String SET_PWD_TYPE = "set_pwd_type";

	/** 对用户输入的密码的长度进行限制的最小值 */
	public static final int PASSWORD_LENGTH_MIN = 6;
	/** 对用户输入的密码的长度进行限制的最大值 */
	public static final int PASSWORD_LENGTH_MAX = 20;

	/** 打开界面，用于忘记密码 */
	public static final int FORGET_PWD = 201;
	/** 打开界面，用于忘记支付密码 */
	public static final int FORGET_PAY_PWD = 202;
	/** 打开界面，用于设置支付密码 */
	public static final int SET_PAY_PWD = 203;

	private AQuery query;

	private HBProgressDialog progressDialog;

	private EditText passwordInput;

	/**
	 * Holds FORGET_PWD, FORGET_PAY_PWD or SET_PAY_PWD from the launching intent, or -1 when the
	 * extra is absent. With -1 the submit button does nothing and no StatService page is recorded.
	 */
	private int pwdType;

	/**
	 * Set only by submitResetPassword before its request is sent, so getAccountType returns null
	 * until the first reset submission.
	 */
	private String accountType;

	public static AQuery getQuery(SetPasswordActivity ins) {
		return ins.query;
	}

	public static HBProgressDialog getProgressDialog(SetPasswordActivity ins) {
		return ins.progressDialog;
	}

	public static String getAccountType(SetPasswordActivity ins) {
		return ins.accountType;
	}

	public static int getPwdType(SetPasswordActivity ins) {
		return ins.pwdType;
	}

	/**
	 * Both password fields get this one instance, so an edit to either field reaches the same
	 * watcher.
	 */
	private TextWatcher textWatcher = new SetPasswordWatcher(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WalletApplication.getApplication(this).addActivity(SetPasswordActivity.TAG, this);
		pwdType = getIntent().getIntExtra(SET_PWD_TYPE, -1);
		// Must come before the query calls below because it creates query. It also looks up
		// newpassword, so the layout from contentView() must already be set.
		initContext();
		query.id(R.id.actionbartitle).text(R.string.reset_passwordtitle);
		query.id(R.id.walletlogo).clicked(this);
		query.id(R.id.btn_submit).clicked(this).enabled(false);

		query.id(R.id.newpassword).getEditText().addTextChangedListener(textWatcher);
		query.id(R.id.newpasswordconfirm).getEditText().addTextChangedListener(textWatcher);

		checkForegroundState();
	}

	/** {@inheritDoc} */
	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_forgetpasswordsetnew);

	}

	private void initContext() {
		query = new AQuery(this);
		passwordInput = (EditText) findViewById(R.id.newpassword);
	}

	private void checkForegroundState() {
		switch (pwdType) {
			case FORGET_PAY_PWD:
				passwordInput.setHint("请输入6-20位由字母或数字组成的密码");
				break;
			case SET_PAY_PWD:
				passwordInput.setHint("请输入6-20位由字母或数字组成的密码");

				query.id(R.id.actionbartitle).text("设置支付密码");
				query.id(R.id.btn_submit).text("确认");

				break;
			default:
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.walletlogo:
				super.onBackPressed();
				break;
			case R.id.btn_submit:
				switch (pwdType) {
					case FORGET_PWD:
						submitResetPassword();
						break;
					case FORGET_PAY_PWD:
					case SET_PAY_PWD:
						submitSetPayPassword();
						break;
					default:
						break;
				}
				break;
			default:
				break;

		}
	}

	/** 两次密码都已输入时才允许提交 */
	public static void refreshSubmitButton(SetPasswordActivity ins) {
		ins.showGestureLockIfNeeded();
	}
	/**
	 * Enables submit only when neither field is empty. For example, new "abc" with an empty
	 * confirm field keeps it disabled; length and matching are checked later, on submit.
	 */
	private void showGestureLockIfNeeded() {
		if (TextUtils.isEmpty(query.id(R.id.newpassword).getText())
				|| TextUtils.isEmpty(query.id(R.id.newpasswordconfirm).getText())) {
			query.id(R.id.btn_submit).enabled(false);
		} else {
			query.id(R.id.btn_submit).enabled(true);
		}
	}

	private void submitResetPassword() {
		// A user name that passes checkPhone is treated as a mobile account, and any other value
		// as a mail account.
		if (ValidityUtils.checkPhone(getIntent().getStringExtra(EXTRA_USER_NAME))) {
			accountType = String.valueOf(UserParamSet.LoginParam.AccountType.MOBILE);
		} else {
			accountType = String.valueOf(UserParamSet.LoginParam.AccountType.MAIL);
		}
		accountType = accountType.toLowerCase(Locale.ENGLISH);

		// The checks run in order and stop at the first failure, which shows a message and moves
		// focus to the failing field. A 5-character password fails here, while 6 and 20 characters
		// pass.
		if (isPasswordLengthInvalid(query.id(R.id.newpassword).getText().toString())) {// 密码长度不符合要求
			fail(R.string.sure_newpassword);
			query.id(R.id.newpassword).getEditText().requestFocus();
		} else if (ValidityUtils.checkPasswordNumber(query.id(R.id.newpassword).getText().toString())) { // 密码是全数字的
			fail(R.string.toast_password_is_number);
			query.id(R.id.newpassword).getEditText().requestFocus();
		} else if (!TextUtils.equals(query.id(R.id.newpassword).getText().toString(), query.id(R.id.newpasswordconfirm).getText().toString())) {// 密码两次输入不一样
			fail(R.string.password_confirm);
			query.id(R.id.newpasswordconfirm).getEditText().requestFocus();
		} else {
			// Relies on registerDialogs() having already created progressDialog.
			progressDialog.show();

            SubmitNewPasswordTask submitNewPasswordTask = new SubmitNewPasswordTask(this, "", 0, "");
            executeRequest(submitNewPasswordTask);
		}
	}

	private void submitSetPayPassword() {
		// Unlike the login reset, the pay-password flows skip the all-digit check, so a password
		// such as 123456 passes the local checks here if both entries match.
		if (isPasswordLengthInvalid(query.id(R.id.newpassword).getText().toString())) {// 密码长度不符合要求
			fail(R.string.sure_newpassword);
			query.id(R.id.newpassword).getEditText().requestFocus();
		} else if (!TextUtils.equals(query.id(R.id.newpassword).getText().toString(), query.id(R.id.newpasswordconfirm).getText().toString())) {// 密码两次输入不一样
			fail(R.string.password_confirm);
			query.id(R.id.newpasswordconfirm).getEditText().requestFocus();
		} else {
			progressDialog.show();

            FindPayPwdCheckTask findPayPwdCheckTask = new FindPayPwdCheckTask(this, "", 0, "");
            executeRequest(findPayPwdCheckTask);
		}
	}

	/**
	 * Public entry points through which a request outcome is handed to the success or the failure
	 * runnable via ui().
	 */
	public void modifySuccess() {
		ui(new SetPasswordSuccessRunnable(this));
	}
	public static void onResult(SetPasswordActivity ins, Result result) {
		ins.showResult(result);
	}
	private void showResult(Result result) {
		ui(new SetPasswordFailRunnable(this, result));
	}

	@Override
	protected void registerDialogs() {
		progressDialog = new HBProgressDialog(this, 1, R.string.sending);
		registerDialog(progressDialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// These page names match the ones in onPause, so each StatService start pairs with an end.
		switch (pwdType) {
			case FORGET_PWD:
				StatService.onPageStart(this, "忘记密码-重置密码");
				break;
			case FORGET_PAY_PWD:
				StatService.onPageStart(this, "忘记支付密码-重置密码");
				break;
			case SET_PAY_PWD:
				StatService.onPageStart(this, "设置支付密码");
				break;
			default:
				break;
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		switch (pwdType) {
			case FORGET_PWD:
				StatService.onPageEnd(this, "忘记密码-重置密码");
				break;
			case FORGET_PAY_PWD:
				StatService.onPageEnd(this, "忘记支付密码-重置密码");
				break;
			case SET_PAY_PWD:
				StatService.onPageEnd(this, "设置支付密码");
				break;
		}
	}

	private boolean isPasswordLengthInvalid(CharSequence input) {
		// Both bounds are allowed: lengths 6 through 20 return false, while lengths 5 or 21 return
		// true.
		return input.length() < PASSWORD_LENGTH_MIN || input.length() > PASSWORD_LENGTH_MAX;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		WalletApplication.getApplication(this).DeleteAcitivity(SetPasswordActivity.TAG);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Plays the rightward exit animation after the default back handling.
		animToRight();
	}

}
