/*
 * Binder stub that answers sendElectionResult by passing the intent to BaseIntentService.a, along
 * with the service's application context and intent service class name.
 */
package unnamed;

import android.content.Intent;

import org.android.agoo.client.BaseIntentService;
import org.android.agoo.client.MessageReceiverService;
import org.android.agoo.service.ElectionReceiverService;

public class ElectionResultBinder extends ElectionReceiverService.Stub {

	final MessageReceiverService service;

	public ElectionResultBinder(MessageReceiverService service) {
		super();
		this.service = service;
	}

	@Override
	public boolean sendElectionResult(Intent intent) {
		boolean b = false;
		// Any Throwable from the forward is swallowed, so a failure reaches the remote caller as
		// false rather than as an exception.
		try {
			BaseIntentService
					.a(service.getApplicationContext(),
							intent,service.getIntentServiceClassName(service.getApplicationContext()));
			b = true;
		} catch (Throwable ex) {
		}
		return b;
	}

}
