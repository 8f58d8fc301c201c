/*
 * Lets a newly registered user enter an invite code or skip that step. The OK button sends
 * InviteCodeFillTask behind a progress dialog. The outcome returns through a static bridge that
 * posts a success or failure runnable via ui(). The text watcher and those runnables reach the
 * page's query, code and dialog through the static accessors.
 */
package com.norvevio.norvevio.ui.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.HBProgressDialog;
import com.norvevio.norvevio.ui.WalletApplication;

import unnamed.InviteCodeTextWatcher;
import unnamed.InviteCodeFillTask;
import unnamed.InviteCodeSuccessRunnable;
import unnamed.InviteCodeFailRunnable;

public class InviteCodeActivity extends BaseDialogActivity implements View.OnClickListener{

	public static final String TAG="InviteCodeActivity";
	private AQuery query;
	/**
	 * Built with this page during field initialisation and attached to the invite-code field in
	 * onCreate.
	 */
	private TextWatcher inviteCodeWatcher = new InviteCodeTextWatcher(this);
	/**
	 * Assigned from outside through setInviteCode; nothing in this class writes it.
	 */
	private String inviteCode;
	private HBProgressDialog progressDialog;
	private static final int dialogStyle = 1;

	// 供 unnamed 包中的回调类访问本页面状态
	public static AQuery getQuery(InviteCodeActivity activity) {
		return activity.query;
	}

	public static void setInviteCode(InviteCodeActivity activity, String inviteCode) {
		activity.inviteCode = inviteCode;
	}

	public static String getInviteCode(InviteCodeActivity activity) {
		return activity.inviteCode;
	}

	public static HBProgressDialog getProgressDialog(InviteCodeActivity activity) {
		return activity.progressDialog;
	}

	@Override
	protected void registerDialogs() {
		// Keeps the dialog's default cancel setting, unlike the purchase page's dialog.
		progressDialog = new HBProgressDialog(this, dialogStyle, R.string.sending);
		registerDialog(progressDialog);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// contentView is called here so that query exists before the lines below use it. It also
		// starts the OK button disabled.
		contentView();
		query.id(R.id.invitecodedit).getEditText().addTextChangedListener(inviteCodeWatcher);
		((AQuery)query.id(R.id.btn_ok)).clicked(this);
		
		((AQuery)query.id(R.id.walletlogo)).visibility(View.INVISIBLE);
		((AQuery)query.id(R.id.btn_skip)).clicked(this);
		((AQuery)query.id(R.id.actionbartitle)).text(R.string.fillinvitecode);
		
		WalletApplication.getApplication(this).addActivity(InviteCodeActivity.TAG, this);
		
	}
	@Override
	public void contentView() {
		setContentView(R.layout.layout_activity_invitecode);
		query=new AQuery(this);
		((AQuery)query.id(R.id.btn_ok)).enabled(false);
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_ok:
			initContext();
			break;
		case R.id.btn_skip:
			// Skipping sends the registration-success broadcast and closes the page without
			// submitting a code.
			sendBroadcast(new Intent("com.norvevio.norvevio.REGISTER_SUCCESSED"));
			finish();
			break;

		default:
			break;
		}
	}
	
	private void initContext() {
		progressDialog.show();
		// The outcome arrives through onInviteCodeFilled on success or onInviteCodeFailure on
		// failure.
		executeRequest(new InviteCodeFillTask(this,"", 0, ""));
	}
	
	public static void onInviteCodeFilled(InviteCodeActivity activity, Result result) {
		activity.onInviteResult(result);
	}

	/**
	 * The success runnable gets only the page; the Result is not passed on.
	 */
	private void onInviteResult(final Result result) {
		ui(new InviteCodeSuccessRunnable(this));
	}

	public static void onInviteCodeFailure(InviteCodeActivity activity, Result result) {
		activity.onRegisterResult(result);
	}

	/**
	 * The failure Result is passed to InviteCodeFailRunnable.
	 */
	private void onRegisterResult(final Result result) {
		ui(new InviteCodeFailRunnable(this, result));
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Paired with onEventEnd in onPause under the same TAG and label.
		StatService.onEventStart(InviteCodeActivity.this, TAG, "注册成功页面");
	}
	@Override
	protected void onPause() {
		super.onPause();
		StatService.onEventEnd(InviteCodeActivity.this, TAG, "注册成功页面");
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Undoes the addActivity registration made in onCreate.
		WalletApplication.getApplication(this).DeleteAcitivity(TAG);
	}
	
}
