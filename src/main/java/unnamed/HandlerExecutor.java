/*
 * Adapts a Handler to the Executor interface, so that each command handed to it runs later on the
 * handler's thread instead of the caller's.
 */
package unnamed;

import android.os.Handler;

import com.android.volley.ExecutorDelivery;

import java.util.concurrent.Executor;

/**
 * An executor that posts to a handler.
 */
public class HandlerExecutor implements Executor{
	
	final ExecutorDelivery delivery;
	final Handler handler;

	public HandlerExecutor(ExecutorDelivery delivery, Handler handler) {
		super();
		this.delivery = delivery;
		this.handler = handler;
	}

	@Override
	public void execute(Runnable command) {
        // post queues the command and returns without waiting for it.
        handler.post(command);
	}
}
