/*
 * Wraps a ProgressDialog as a managed dialog whose message, style, indeterminate, cancelable and
 * touch-outside settings live in fields. create() builds the dialog from those fields, and
 * prepare() writes all of them again before each show, so setter calls made between shows are
 * picked up. The touch-outside flag is applied only in prepare() and defaults to false.
 */
package com.norvevio.norvevio.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.protocol.ManagedDialog;

public class HBProgressDialog extends ManagedDialog {
	private String message;
	private int progressStyle;
	private boolean indeterminate;
	private boolean cancelable;
	private boolean cancelOnTouchOutside;

	/**
	 * Convenience defaults: spinner style, determinate, and cancelable with back.
	 */
	public HBProgressDialog(Activity activity, int dialogId, int messageId) {
		super(activity, dialogId);
		this.message = activity.getString(messageId);
		this.progressStyle = ProgressDialog.STYLE_SPINNER;
		this.indeterminate = false;
		this.cancelable = true;
	}

	/**
	 * The new text reaches the visible dialog only through the next prepare().
	 */
	public void setmMessage(String mMessage) {
		this.message = mMessage;
	}

	public void setmProgressStyle(int mProgressStyle) {
		this.progressStyle = mProgressStyle;
	}

	public HBProgressDialog(BaseDialogActivity activity, int dialogId,
			int messageId, int progressStyle, boolean indeterminate,
			boolean cancelable) {
		super(activity, dialogId);
		this.message = activity.getString(messageId);
		this.progressStyle = progressStyle;
		this.indeterminate = indeterminate;
		this.cancelable = cancelable;
	}

	@Override
	public Dialog create() {
		// Built on the Activity held by the base class, so it is tied to that Activity's window.
		ProgressDialog pd = new ProgressDialog(mActivity);

		pd.setProgressStyle(progressStyle);
		pd.setMessage(message);
		pd.setIndeterminate(indeterminate);

		pd.setCancelable(cancelable);
		return pd;
	}

	@Override
	public void prepare(Dialog dialog) {
		ProgressDialog pd = (ProgressDialog) dialog;
		pd.setProgressStyle(progressStyle);
		pd.setMessage(message);
		pd.setIndeterminate(indeterminate);
		pd.setCancelable(cancelable);
		// Applied only here, so it takes effect from the first show onward rather than at
		// creation.
		pd.setCanceledOnTouchOutside(cancelOnTouchOutside);
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	public void setCancelTouchOut(boolean cancelOnTouchOutside) {
		this.cancelOnTouchOutside = cancelOnTouchOutside;
	}
}
