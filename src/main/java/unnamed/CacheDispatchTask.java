/*
 * Runnable that takes one Volley request and hands it to the put method of the object returned by
 * CacheDispatcher.a for the given dispatcher.
 */
package unnamed;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;

public class CacheDispatchTask implements Runnable{
	final Request request;
	final CacheDispatcher dispatcher;
	
	public CacheDispatchTask(CacheDispatcher dispatcher,Request request){
		this.dispatcher=dispatcher;
		this.request=request;
	}

	@Override
	public void run() {
		try{
			// An InterruptedException from put is caught and dropped, so the task just ends.
			CacheDispatcher.a(dispatcher).put(request);
		}catch(InterruptedException e){
		}
	}
	
}
