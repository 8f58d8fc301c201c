/*
 * Shows a modal dialog for entering a transaction password, with an optional
 * send-verification-code button. The constructor inflates the layout, keeps references to its
 * views and blocks dismissal by outside touch. It then routes the cancel, confirm and send-code
 * taps to one TransPasswordClickListener built with this dialog. The caller's
 * OnDialogClickListener is stored separately and read through the static getter, and the progress,
 * layout and text getters let callers show the sending state.
 */
package com.norvevio.norvevio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBEditText;

import unnamed.TransPasswordClickListener;

/**
 * A password dialog whose view references and click routing are set up once in the constructor.
 */
public class HBTransPasswordDialog extends Dialog {
	private AQuery queryHelper;
	private HBEditText passwordEdit;
	private OnDialogClickListener listener;
	private RelativeLayout sendVerifyLayout;
	private TextView sendVerifyText;
	private ProgressBar sendProgress;
	private Activity ownerActivity;

	private View.OnClickListener clickListener = new TransPasswordClickListener(
			this);

	public static OnDialogClickListener getDialogClickListener(HBTransPasswordDialog dialog) {
		return dialog.listener;
	}

	public ProgressBar getmSendProgress() {
		return sendProgress;
	}

	public RelativeLayout getmSendVerifyBtn() {
		return sendVerifyLayout;
	}

	public TextView getmSendText() {
		return sendVerifyText;
	}

	public void setOnDialogClickListener(OnDialogClickListener listener) {
		this.listener = listener;
	}

	public HBTransPasswordDialog(Context context) {
		super(context, R.style.HB_Dialog);
		// initView must run before bindClicks, because it creates the queryHelper that bindClicks
		// uses.
		initView(context);
		bindClicks();
	}

	private void bindClicks() {
		queryHelper.id(R.id.updatecancel).clicked(clickListener).id(R.id.updaterightnow)
				.clicked(clickListener).id(R.id.sendverifycodelayout)
				.clicked(clickListener);
	}

	private void initView(Context context) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.hb_view_trans_password_dialog, null);
		passwordEdit = (HBEditText) view.findViewById(R.id.edt_trans_password);
		sendVerifyLayout = (RelativeLayout) view
				.findViewById(R.id.sendverifycodelayout);
		sendVerifyText = (TextView) view.findViewById(R.id.sendverifycode);
		sendProgress = (ProgressBar) view.findViewById(R.id.progressbar);

		setContentView(view);

		// The dialog closes only through its buttons or back, not by tapping outside it.
		setCanceledOnTouchOutside(false);
		queryHelper = new AQuery(view);
	}

	public String getEditText() {
		// Empty or null input is returned as "", so callers never receive null.
		return !TextUtils.isEmpty(passwordEdit.getText()) ? passwordEdit
				.getText().toString() : "";
	}

	public void setEditText(String str) {
		passwordEdit.setText(str);
	}

	public void setHint(String str) {
		passwordEdit.getEdit().setHint(str);
	}

	public void setTitle(String str) {
		passwordEdit.setLabel(str);
	}

	public void hideLable() {
		passwordEdit.hideLable();
	}

	public void setDialogTitle(String str) {
		queryHelper.id(R.id.dialog_title).text(str);
	}

	/**
	 * 设置输入的类型为密码类型
	 */
	public void setInputPasswordType() {
		passwordEdit.setInputMethodPassword();
	}

	/**
	 * 设置获取短信验证码的按钮是否显示
	 */
	public void VisbleButton(boolean isVisible) {
		// GONE rather than INVISIBLE, so the hidden button also gives up its layout space.
		sendVerifyLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	public HBEditText getmEditText() {
		return passwordEdit;
	}

	/**
	 * The caller implements these three callbacks for the confirm, cancel and send-verify actions,
	 * and the dialog reaches them only after setOnDialogClickListener.
	 */
	public interface OnDialogClickListener {
		public void onConfirm();

		public void onCancel();

		public void onSendVerify();
	}

}
