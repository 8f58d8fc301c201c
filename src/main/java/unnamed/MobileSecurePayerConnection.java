/*
 * Service connection for the payment service. On connect it stores the binder's interface on the
 * payer and wakes a thread waiting on the payer's lock. On disconnect it clears the stored
 * service.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.norvevio.norvevio.lianlianpay.MobileSecurePayer;
import com.norvevio.norvevio.utils.Log;
import com.yintong.android.app.IPayService;

public class MobileSecurePayerConnection implements ServiceConnection {
    final MobileSecurePayer payer;

    public MobileSecurePayerConnection(MobileSecurePayer payer) {
        this.payer = payer;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // 锁定对象，并设置唤醒状态
            synchronized (this.payer.lock) {
                // Setting the service and calling notify both happen under the lock that the pay
                // thread holds while it checks for a null service, so the wakeup cannot fall
                // between that check and its wait.
                this.payer.payService = IPayService.Stub.asInterface(iBinder);
                this.payer.lock.notify();
            }
        } catch (Exception ex) {
            Log.d("MobileSecurePayer", ex.getLocalizedMessage());
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.payer.payService = null;
    }
}
