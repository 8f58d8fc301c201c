/*
 * Declares a plain Dialog subclass that adds nothing to the base constructor.
 */
package com.norvevio.norvevio.ui;

import android.app.Dialog;
import android.content.Context;

public class BooleanDialog extends Dialog {

	public BooleanDialog(Context context) {
		super(context);
	}
}
