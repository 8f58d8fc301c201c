/*
 * Holds the Activity and the id, and routes show and dismiss through the Activity's id-based
 * managed-dialog calls. Those calls make the Activity create the dialog on first use and prepare
 * it on every show.
 */
package com.norvevio.norvevio.dialog.protocol;

import android.app.Activity;

public abstract class ManagedDialog implements IDialogProtocol {
	private int dialogId;
	protected Activity mActivity;

	public ManagedDialog(Activity activity, int dialogId) {
		this.mActivity = activity;
		this.dialogId = dialogId;
	}

	@Override
	public int getDialogId() {
		return dialogId;
	}

	@Override
	public void show() {
		this.mActivity.showDialog(dialogId);
	}

	@Override
	public void dismiss() {
		this.mActivity.dismissDialog(dialogId);
	}
}
