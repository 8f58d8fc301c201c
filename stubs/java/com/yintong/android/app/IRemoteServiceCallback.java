// Stand-in for the LianLian pay SDK interface com.yintong.android.app.IRemoteServiceCallback.
package com.yintong.android.app;

import android.os.Bundle;
import android.os.RemoteException;

public interface IRemoteServiceCallback {
    void startActivity(String packageName, String className, int callingPid, Bundle extras) throws RemoteException;
}
