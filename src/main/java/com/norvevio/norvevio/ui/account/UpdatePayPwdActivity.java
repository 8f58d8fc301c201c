/*
 * Screen for changing the payment password. It binds three password fields, sets the title and
 * hints, and routes the back logo, a forget-password link and a confirm button to one click
 * handler. Confirm checks the new password locally and then runs ModifyPayPwdTask. The outcome
 * returns through the static onProtocolLoaded and onRequestFailed entry points, which post success
 * or failure runnables through ui(). The forget-password link opens ForgetPasswordActivity for a
 * result, and a result code of 101 closes this screen too.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.entity.UserTprotocol;

import unnamed.ModifyPayPwdFailRunnable;
import unnamed.ModifyPayPwdSuccessRunnable;
import unnamed.ModifyPayPwdTask;

/**
 * @category 修改支付密码
 */
public class UpdatePayPwdActivity extends BaseActivity implements View.OnClickListener{
	private static final int REQUEST_CODE_FORGET_PWD = 0;
	private AQuery aQuery;
	private EditText oldPassword;
	private EditText newPassword;
	private EditText newPasswordConfirm;

	/**
	 * Static accessors let code that holds an activity reference read these private fields.
	 */
	public static EditText getOldPassword(UpdatePayPwdActivity atThis) {
		return atThis.oldPassword;
	}

	public static EditText getNewPassword(UpdatePayPwdActivity atThis) {
		return atThis.newPassword;
	}

	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_modifypassword);
	}

	@Override
	protected void onCreate (Bundle savedInstanceState ){
		super.onCreate(savedInstanceState);
		initContext();
		// Runs after initContext because it sets hints on the fields found there. It also creates
		// the AQuery that the next step reuses.
		checkForegroundState();
		showGestureLockIfNeeded();
	}

	private void initContext() {
		oldPassword = (EditText) findViewById(R.id.oldpassword);
		newPassword = (EditText) findViewById(R.id.newpassword);
		newPasswordConfirm = (EditText) findViewById(R.id.newpasswordconfirm);
	}

	private void checkForegroundState() {
		aQuery = new AQuery(this);
		aQuery.id(R.id.actionbartitle).text("修改支付密码");
		oldPassword.setHint("请输入原支付密码");
		newPassword.setHint("请输入6-20位由字母或数字组成的新密码");
		newPasswordConfirm.setHint("请再次输入新支付密码");
	}

	private void showGestureLockIfNeeded(){
		//设置单击事件
		aQuery.id(R.id.walletlogo).clicked(this)
		.id(R.id.tv_forget).clicked(this).visibility(View.VISIBLE)
		.id(R.id.btn_confirm).clicked(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.walletlogo:
			{
				onBackPressed();
			}
			break;
			case R.id.tv_forget:
			{
				Intent intent = new Intent(this, ForgetPasswordActivity.class);
				intent.putExtra("forget_pwd_type", 202);
				startActivityForResult(intent,REQUEST_CODE_FORGET_PWD);
				animFromRight();
			}
			break;
			case R.id.btn_confirm:
			{
				validateAndSubmit();
			}
			break;
		}
	}

	private void validateAndSubmit() {
		// The bounds are inclusive: 6 and 20 characters pass, while 5 or 21 show the
		// sure_newpassword message. Only the new password's length is checked here, not the old
		// password.
		if(newPassword.getText().toString().length()<6||newPassword.getText().toString().length()>20){
			fail(getString(R.string.sure_newpassword));
		} else {
			if(newPassword.getText().toString().equals(newPasswordConfirm.getText().toString())){
				executeRequest(new ModifyPayPwdTask(this, "", 0, ""));
			}else{
				fail("请确认新密码是否一致");
			}
		}
	}

	public static void onProtocolLoaded(UpdatePayPwdActivity atThis, UserTprotocol mid) {
		atThis.showProtocolLoaded(mid);
	}

	private void showProtocolLoaded(UserTprotocol mid) {
		ui(new ModifyPayPwdSuccessRunnable(this));
	}

	public static void onRequestFailed(UpdatePayPwdActivity atThis,
			Result result) {
		atThis.showRequestFailed(result);
	}

	private void showRequestFailed(Result result) {
		ui(new ModifyPayPwdFailRunnable(this,result));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case REQUEST_CODE_FORGET_PWD:
			{
				if (101 == resultCode) {
					onBackPressed();
				}
			}break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Start and end use the same label so the statistics library can pair them into one page
		// visit.
		StatService.onPageStart( this ,"更改支付密码");
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPageEnd( this ,"更改支付密码");
	}
}
