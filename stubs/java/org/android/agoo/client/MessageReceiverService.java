// Stand-in for Umeng agoo's MessageReceiverService (push SDK, not available): binds the message and election binders.
package org.android.agoo.client;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ElectionResultBinder;
import unnamed.MessageSendBinder;

public abstract class MessageReceiverService extends Service {
    public abstract String getIntentServiceClassName(Context context);

    @Override
    public IBinder onBind(Intent intent) {
        return String.valueOf(intent.getAction()).endsWith("ElectionReceiverService")
                ? new ElectionResultBinder(this) : new MessageSendBinder(this);
    }
}
