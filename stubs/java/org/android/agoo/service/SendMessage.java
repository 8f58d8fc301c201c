// Stand-in for Umeng agoo's SendMessage binder interface (push SDK, not available).
package org.android.agoo.service;

import android.content.Intent;
import android.os.Binder;
import android.os.RemoteException;

public interface SendMessage {
    int doSend(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements SendMessage {}
}
