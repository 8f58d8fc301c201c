/*
 * Starts a payment through a bound pay service on a worker thread. pay refuses to start while
 * paying is set, records the calling activity, binds PayService when no service is held yet, and
 * hands content, handler and what to a PayRunnable. The public fields and the static getters
 * expose the state this class shares with that code.
 */
package com.norvevio.norvevio.lianlianpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import com.yintong.android.app.IPayService;
import com.yintong.android.app.IRemoteServiceCallback;
import com.yintong.secure.service.PayService;
import unnamed.MobileSecurePayerConnection;
import unnamed.PayRunnable;

/**
 * 连连支付：绑定支付服务，在后台线程中提交订单，结果以 what 发给 handler
 */
public class MobileSecurePayer {
	public final Object lock = new Object();
	public IPayService payService = null;
	/**
	 * Only pay sets this in the shown code, so it has to be cleared before this payer accepts
	 * another payment.
	 */
	public boolean paying = false;
	public Activity context = null;

	private final ServiceConnection connection = new MobileSecurePayerConnection(this);

	/** 支付服务请本页打开它的界面 */
	private final IRemoteServiceCallback callback = new IRemoteServiceCallback() {
		@Override
		public void startActivity(String packageName, String className, int callingPid, Bundle extras) {
			Intent intent = new Intent();
			intent.setClassName(packageName, className);
			intent.putExtras(extras);
			context.startActivity(intent);
		}
	};

	public static IRemoteServiceCallback getCallback(MobileSecurePayer payer) {
		return payer.callback;
	}

	public static ServiceConnection getServiceConnection(MobileSecurePayer payer) {
		return payer.connection;
	}

	/**
	 * Returns false while an earlier payment of this payer is still running.
	 */
	public boolean pay(String content, Handler handler, int what, Activity activity, boolean isTest) {
		if (paying) {
			return false;
		}
		paying = true;
		context = activity;
		if (payService == null) {
			// Binding is asynchronous, so the thread started below may run while payService is
			// still null.
			context.getApplicationContext().bindService(new Intent(context, PayService.class), connection,
					Context.BIND_AUTO_CREATE);
		}
		new Thread(new PayRunnable(this, content, what, handler)).start();
		return true;
	}
}
