/*
 * Supplies a click listener that does nothing, used as a default so callers never pass null.
 */
package com.norvevio.norvevio.dialog.protocol;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

public class EmptyOnClickListener implements OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) { }
}
