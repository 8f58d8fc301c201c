/*
 * Runs one payment on a worker thread. It waits on the payer's lock until the connection supplies
 * the pay service, registers the payer's callback and makes the pay call. Afterwards it clears the
 * paying flag, unregisters the callback, unbinds the service and posts the result string to the
 * handler under the given message code. On any exception it runs the same cleanup and posts the
 * exception text instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvevio.norvevio.lianlianpay.BaseHelper;
import com.norvevio.norvevio.lianlianpay.MobileSecurePayer;
import com.norvevio.norvevio.utils.Log;

public class PayRunnable implements Runnable {
    final MobileSecurePayer payer;
    private final String payData;
    private final int messageWhat;
    private final Handler handler;

    public PayRunnable(MobileSecurePayer payer, String payData, int messageWhat, Handler handler) {
        this.payer = payer;
        this.payData = payData;
        this.messageWhat = messageWhat;
        this.handler = handler;
    }

    @Override
    public void run() {
        try {
            // 锁定对象
            synchronized (this.payer.lock) {
                // The check and the wait run under the lock that the connection callback notifies
                // after setting the service.
                if (null == this.payer.payService) {
                    this.payer.lock.wait();
                }
            }

            this.payer.payService.registerCallback(MobileSecurePayer.getCallback(this.payer));

            String strRet = this.payer.payService.pay(payData);

            // The pay result is logged with its label before any cleanup runs.
            BaseHelper.log("MobileSecurePayer", "服务端支付结果：" + strRet);

            // 支付已经完成；
            this.payer.paying = false;

            this.payer.payService.unregisterCallback(MobileSecurePayer.getCallback(this.payer));

            this.payer.context.getApplicationContext().unbindService(MobileSecurePayer.getServiceConnection(this.payer));

            Message msg = new Message();
            msg.what = this.messageWhat;
            msg.obj = strRet;

            this.handler.sendMessage(msg);
        } catch (Exception e) {
            Log.d("MobileSecurePayer", e.getMessage(), e);
            this.payer.paying = false;
            // Each cleanup step has its own try, so a failure in unregistering, for example while
            // the service is still null, does not stop the unbind or the error message.
            try {
                this.payer.payService.unregisterCallback(MobileSecurePayer.getCallback(this.payer));
            } catch (Exception ignored) {
            }
            try {
                this.payer.context.getApplicationContext().unbindService(MobileSecurePayer.getServiceConnection(this.payer));
            } catch (Exception ignored) {
            }
            Message msg = new Message();
            msg.what = this.messageWhat;
            msg.obj = e.toString();
            this.handler.sendMessage(msg);
        }
    }
}
