// Stand-in for Umeng agoo's BaseIntentService (push SDK, not available): a() hands an intent to the named service.
package org.android.agoo.client;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class BaseIntentService extends IntentService {
    public BaseIntentService() { super("agoo"); }

    public static void a(Context context, Intent intent, String serviceClassName) {
        context.startService(new Intent(intent).setClassName(context, serviceClassName));
    }
}
