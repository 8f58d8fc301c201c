// Stand-in for the LianLian pay SDK interface com.yintong.android.app.IPayService (billing, plain).
package com.yintong.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPayService extends IInterface {
    String pay(String orderInfo) throws RemoteException;

    String prePay(String orderInfo) throws RemoteException;

    String test() throws RemoteException;

    void registerCallback(IRemoteServiceCallback callback) throws RemoteException;

    void unregisterCallback(IRemoteServiceCallback callback) throws RemoteException;

    abstract class Stub extends Binder implements IPayService {
        /**
         * A plain cast; AIDL-generated stubs instead wrap a remote binder in a proxy.
         */
        public static IPayService asInterface(IBinder binder) {
            return (IPayService) binder;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
