/*
 * Binder for the payment service that tracks one order per calling process id. pay turns down a
 * new order while a recent one from the same pid is open, then stores the new order through k. It
 * runs the parsed input through PayService.a. If that gives no result, it launches BaseActivity
 * through the caller's registered callback and blocks, polling the order until a result appears or
 * 30 minutes pass. registerCallback and unregisterCallback keep the pid-to-callback map
 * PayService.a_3 that pay reads.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;

import com.yintong.android.app.IPayService;
import com.yintong.android.app.IRemoteServiceCallback;
import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.e.d;
import com.yintong.secure.e.e;
import com.yintong.secure.e.f;
import com.yintong.secure.f.a;
import com.yintong.secure.f.k;
import com.yintong.secure.service.PayService;
import com.yintong.secure.widget.SendSmsTimeCount;

public class PayServiceBinder extends IPayService.Stub {

	final PayService service;
	
	public PayServiceBinder(PayService payService){
		this.service=payService;
	}
	
	@Override
	public String pay(String orderInfo) throws RemoteException {
		Context context = this.service.getApplicationContext();

		int callingPid = getCallingPid();
		f response = null;
		d currentOrder = k.a(callingPid);
		if (currentOrder != null) {
			// An existing order blocks this one with ret_code 1003 only if its d() is non-null and
			// its m timestamp is under 1000 ms old; otherwise its entries are cleared through k.b
			// and a.a.
			if ((currentOrder.d() == null)
					|| (SystemClock.elapsedRealtime()
							- currentOrder.d().m >= 1000)) {
				k.b(callingPid);
				a.a(callingPid);
			} else {
				response = new f(
						"{'ret_code':'1003','ret_msg':'正在支付中,请稍后'}");
				return response.b();
			}
		}

		d thisOrder = new d();
		e sdkInput;
		try {
			// If parsing the order string throws, f.a("json") is returned serialized, and no order
			// is stored.
			sdkInput = PayService.a(this.service, orderInfo);
		} catch (Exception ex) {
			response = f
					.a("json");
			return response.b();
		}
		thisOrder.a(sdkInput);
		k.a(callingPid, thisOrder);
		// This is null if the pid never called registerCallback; it is only used on the
		// asynchronous path below.
		IRemoteServiceCallback callback = (IRemoteServiceCallback) PayService.a_3
				.get(getCallingPid());
		f sdkOutput = PayService.a(this.service, sdkInput);
		if (sdkOutput == null) {
			Bundle extras = new Bundle();
			extras.putString("activity_proxy", "Plugin");
			callback.startActivity(context.getPackageName(),
					BaseActivity.class.getName(), callingPid,
					extras);
			// Poll for the result every 500 ms; give up after 30 minutes.
			while (true) {
				f result = thisOrder.c();
				// The limit is 30 * 60 * 1000 = 1,800,000 ms, measured from sdkInput.m; on timeout
				// a ret_code 1002 result replaces any polled one and is returned just below.
				if (SystemClock.elapsedRealtime() - sdkInput.m > 30 * 60 * 1000) {
					result = new f(
							"{'ret_code':'1002','ret_msg':'支付服务超时，请重新支付'}");
					k.b(callingPid);
					a.a(callingPid);
					SendSmsTimeCount.clear();
				}
				// Each way out of the loop clears the pid's entries through a.a and k.b and calls
				// SendSmsTimeCount.clear().
				if (result != null) {
					a.a(callingPid);
					k.b(callingPid);
					SendSmsTimeCount.clear();
					return result.b();
				}
				try {
					Thread.sleep(500L);
				} catch (InterruptedException interrupted) {
					// An interrupt is only logged; polling continues.
					interrupted.printStackTrace();
				}
			}
		}
		// Synchronous path: sdkOutput is returned at once after the pid's entries are cleared.
		k.b(callingPid);
		a.a(callingPid);
		return sdkOutput.b();
	}

	
	@Override
	public void registerCallback(IRemoteServiceCallback callback)
			throws RemoteException {
		PayService.a_3.put(
				getCallingPid(),
				callback);		
	}

	
	@Override
	public void unregisterCallback(IRemoteServiceCallback callback)
			throws RemoteException {
		PayService.a_3.remove(getCallingPid());		
	}

	
	@Override
	public String test() throws RemoteException {
		// Always returns null.
		return null;
	}

	@Override
	public String prePay(String orderInfo) throws RemoteException {
		// Always returns null; orderInfo is ignored.
		return null;
	}
}
