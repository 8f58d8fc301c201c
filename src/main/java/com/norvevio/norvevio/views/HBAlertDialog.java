/*
 * A full-width dialog anchored to the bottom of the screen, inflated from hb_view_update_dialog.
 * An AQuery wrapper over the content view fills the title, message and button texts and attaches
 * click listeners. Each setter returns this so calls can be chained. The cancel button is wired to
 * a DialogCancelListener made with this dialog unless setNegativeListener replaces it.
 */
package com.norvevio.norvevio.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;

import unnamed.DialogCancelListener;

public class HBAlertDialog extends Dialog {

	private static final String TAG = "SelectDialog";
	/**
	 * Field initializers run before the constructor body, so this listener already exists when
	 * initView attaches it.
	 */
	private View.OnClickListener cancelListener = new DialogCancelListener(this);
	private AQuery query;
	public HBAlertDialog(Context context, boolean OutsideCancelable,String leftTitle, String title) {
		// Window animations are set before initView sets the content and layout.
		super(context, R.style.HB_Dialog);
		getWindow().setWindowAnimations(R.style.animinandout);
		initView(context, OutsideCancelable, leftTitle, title);
	}

	private void initView(Context context, boolean OutsideCancelable,String leftTitle, String title) {
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.hb_view_update_dialog, null);
		setContentView(contentView);
		setCanceledOnTouchOutside(OutsideCancelable);

		// query must be assigned before setTitle and setMessage below, since both read it.
		query = new AQuery(contentView);
		Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		// MATCH_PARENT width together with BOTTOM gravity makes the dialog span the screen width
		// at its bottom edge.
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.BOTTOM;
		window.setAttributes(lp);
		
		// The leftTitle argument fills the dialog_title view and the title argument fills the
		// tipone message view.
		this.setTitle(leftTitle);
		this.setMessage(title);
		query.id(R.id.updatecancel).clicked(cancelListener);
	}

	/**
	 * This takes a String, so it overloads Dialog.setTitle(CharSequence) rather than overriding
	 * it; only calls with a String argument reach this method.
	 */
	public HBAlertDialog setTitle(String title) {
		query.id(R.id.dialog_title).text(title);
		
		return this;
    }
	
	public HBAlertDialog setMessage(String message) {
		query.id(R.id.tipone).text(message);
		return this;
	}
	
	public HBAlertDialog setMessage(String mMessage,int layoutGravity) {
		query.id(R.id.tipone).text(mMessage);
		// layoutGravity takes Gravity constants, for example Gravity.CENTER to center the message
		// text.
		query.id(R.id.tipone).getTextView().setGravity(layoutGravity);
		return this;
	}
	
	public HBAlertDialog setPositiveBtn(String btnText) {
		query.id(R.id.updaterightnow).text(btnText);
		return this;
	}
	
	public HBAlertDialog setNegativeBtn(String btnText) {
		query.id(R.id.updatecancel).text(btnText);
		return this;
	}

	/**
	 * 設置POSITIVE Listener, use null for default
	 * @param listener
	 * @return
	 */
	public HBAlertDialog setPositiveListener(View.OnClickListener listener) {
		// A null listener leaves the positive button as it was, with no click handler unless one
		// was set earlier.
		if (listener != null)
			query.id(R.id.updaterightnow).clicked(listener);
		return this;
	}
	/**
	 * 設置Negative Listener, use null for default
	 * @param listener
	 * @return
	 */
	public HBAlertDialog setNegativeListener(View.OnClickListener listener) {
		// A null listener keeps the default DialogCancelListener on the cancel button.
		if (listener != null)
			query.id(R.id.updatecancel).clicked(listener);
		return this;
	}
}
