/*
 * Shows a message with a single OK button, creating it once and updating its text in prepare() so
 * setMessage affects the next show.
 */
package com.norvevio.norvevio.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import com.norvevio.norvevio.dialog.protocol.ManagedDialog;

public class HBTipsDialog extends ManagedDialog {
	private String message;

	public HBTipsDialog(Activity activity, int dialogId, String message) {
		super(activity, dialogId);
		this.message = message;
	}

	@Override
	public Dialog create() {
		AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);
		adb.setMessage(message);
		// With a null listener, pressing OK only closes the dialog.
		adb.setPositiveButton(android.R.string.ok, null);
		AlertDialog dialog = adb.create();

		return dialog;
	}

	@Override
	public void prepare(Dialog dialog) {
		AlertDialog ad = (AlertDialog) dialog;
		ad.setMessage(message);
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
