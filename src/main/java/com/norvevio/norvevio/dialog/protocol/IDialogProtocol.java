/*
 * Contract for a dialog that builds, refreshes and shows itself by a fixed integer id.
 */
package com.norvevio.norvevio.dialog.protocol;

import android.app.Dialog;

public interface IDialogProtocol {
	Dialog create();
	void prepare(Dialog dialog);
	int getDialogId();
	void show();
	void dismiss();
}
