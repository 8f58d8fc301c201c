/*
 * Maps dialog ids to their dialog objects so an Activity can turn an id into a built or refreshed
 * dialog. Registering an id that is already present replaces the earlier entry.
 */
package com.norvevio.norvevio.dialog.protocol;

import android.app.Dialog;
import android.util.SparseArray;

public class DialogRegistry {
	private SparseArray<IDialogProtocol> protocols = new SparseArray<IDialogProtocol>();
	
	public void registerDialog(IDialogProtocol protocol) {
		protocols.put(protocol.getDialogId(), protocol);
	}
	
	public Dialog create(int id) {
		IDialogProtocol protocol = protocols.get(id);
		if (protocol == null) {
			// Unknown ids yield null rather than an exception.
			return null;
		}
		return protocol.create();
	}
	
	public void prepare(int id, Dialog dialog) {
		IDialogProtocol protocol = protocols.get(id);
		if (protocol == null) {
			// Unlike create, preparing an unregistered id fails fast with a RuntimeException.
			throw new RuntimeException("Dialog id is not registered: " + id);
		}
		
		protocol.prepare(dialog);
	}
}
