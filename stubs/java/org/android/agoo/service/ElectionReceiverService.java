// Stand-in for Umeng agoo's ElectionReceiverService binder interface (push SDK, not available).
package org.android.agoo.service;

import android.content.Intent;
import android.os.Binder;
import android.os.RemoteException;

public interface ElectionReceiverService {
    boolean sendElectionResult(Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements ElectionReceiverService {}
}
