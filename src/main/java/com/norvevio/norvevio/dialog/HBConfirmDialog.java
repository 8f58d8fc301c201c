/*
 * Defines a yes/no alert that is built once by its Activity and refreshed every time it is shown.
 * The constructor fixes the title, button labels and listeners, which create() copies into an
 * AlertDialog.Builder. prepare() re-applies the message, the cancelable flag and the window
 * animation before each show. As a result, setMessage and setCancelable take effect on the next
 * show, but title, buttons and listeners do not change after create().
 */
package com.norvevio.norvevio.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface.OnClickListener;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseDialogActivity;
import com.norvevio.norvevio.dialog.protocol.EmptyOnClickListener;
import com.norvevio.norvevio.dialog.protocol.ManagedDialog;

public class HBConfirmDialog extends ManagedDialog {

	private String title;
	private String message;
	private int positiveButtonText;
	private int negativeButtonText;
	/**
	 * Null listeners passed in are ignored, so these no-op defaults remain and the builder never
	 * receives a null listener.
	 */
	private OnClickListener positiveListener = new EmptyOnClickListener();
	private OnClickListener negativeListener = new EmptyOnClickListener();

	/**
	 * Defaults to false, so the dialog cannot be cancelled with back unless setCancelable(true) is
	 * called before the next show.
	 */
	private boolean cancelable;

	public HBConfirmDialog(Activity activity, int dialogId, String title,
			String message, int positiveButtonText,
			OnClickListener positiveListener, int negativeButtonText,
			OnClickListener negativeListener) {
		super(activity, dialogId);
		this.title = title;
		this.message = message;

		if (positiveListener != null) {
			this.positiveListener = positiveListener;
		}
		if (negativeListener != null) {
			this.negativeListener = negativeListener;
		}

		this.positiveButtonText = positiveButtonText;
		this.negativeButtonText = negativeButtonText;
	}

	public HBConfirmDialog(BaseDialogActivity activity, int dialogId,
			String message, OnClickListener okOnClickListener,
			OnClickListener cancelOnClickListener) {
		// Uses the platform's OK and Cancel strings as the button labels and shows no title.
		this(activity, dialogId, message, android.R.string.ok,
				okOnClickListener, android.R.string.cancel,
				cancelOnClickListener);
	}

	public HBConfirmDialog(Activity activity, int dialogId, String message,
			int positiveButtonText, OnClickListener positiveListener,
			int negativeButtonText, OnClickListener negativeListener) {
		// Passing null as the title makes create() skip setTitle, so the dialog has only a
		// message.
		this(activity, dialogId, null, message, positiveButtonText,
				positiveListener, negativeButtonText, negativeListener);
	}

	@Override
	public Dialog create() {
		AlertDialog.Builder adb = new AlertDialog.Builder(mActivity);
		if (title != null) {
			adb.setTitle(title);
		}
		adb.setMessage(message);
		// A label id of 0 omits that button entirely. For example, negativeButtonText 0 gives an
		// alert with a single positive button.
		if (positiveButtonText != 0) {
			adb.setPositiveButton(positiveButtonText, positiveListener);
		}
		if (negativeButtonText != 0) {
			adb.setNegativeButton(negativeButtonText, negativeListener);
		}

		Dialog dialog = adb.create();

		return dialog;
	}

	@Override
	public void prepare(Dialog dialog) {
		// The cast assumes the dialog passed in is the one create() built for this id.
		AlertDialog ad = (AlertDialog) dialog;
		ad.setMessage(message);
		ad.setCancelable(cancelable);
		ad.getWindow().setWindowAnimations(R.style.animinandout);
	}

	public void setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
	}

	/**
	 * Only replaces the stored listener. A dialog already built by create() keeps the listener it
	 * was given.
	 */
	public void setPositiveListener(OnClickListener positiveListener) {
		if (positiveListener != null) {
			this.positiveListener = positiveListener;
		}
	}

	public HBConfirmDialog setMessage(String message) {
		this.message = message;
		return this;
	}
}
