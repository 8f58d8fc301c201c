/*
 * Binder stub that forwards each doSend intent to BaseIntentService.a, with the service's
 * application context and intent service class name, and returns 0.
 */
package unnamed;

import android.content.Intent;
import android.os.RemoteException;

import org.android.agoo.client.BaseIntentService;
import org.android.agoo.client.MessageReceiverService;
import org.android.agoo.service.SendMessage;

public class MessageSendBinder extends SendMessage.Stub{
	
	final MessageReceiverService service;
	

	public MessageSendBinder(MessageReceiverService service) {
		super();
		this.service = service;
	}

	@Override
	public int doSend(Intent intent) throws RemoteException {
		// Exceptions from this forward are not caught, so they propagate to the binder call.
		BaseIntentService.a(service.getApplicationContext(), intent,
				service.getIntentServiceClassName(this.service.getApplicationContext()));
		return 0;
	}

}
