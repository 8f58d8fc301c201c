/*
 * Registers one receiver for the screen-on and screen-off broadcasts and forwards each one to the
 * current listener; any action other than screen-on is reported as off.
 */
package com.norvevio.norvevio.resever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports the screen turning on (true) or off (false) to one listener, from
 * requestScreenStateUpdate until stopScreenStateUpdate.
 */
public class ScreenObserver {
    private final Context context;
    private ScreenStateListener listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (listener != null) {
                listener.onScreenStateChange(Intent.ACTION_SCREEN_ON.equals(intent.getAction()));
            }
        }
    };
    /**
     * Guards unregisterReceiver, which throws for a receiver that is not registered, so stop can
     * be called twice or before any request.
     */
    private boolean registered;

    public ScreenObserver(Context context) {
        this.context = context;
    }

    public void requestScreenStateUpdate(ScreenStateListener listener) {
        this.listener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        context.registerReceiver(receiver, filter);
        registered = true;
    }

    public void stopScreenStateUpdate() {
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
        // Cleared after unregistering, so a broadcast that is already being delivered finds no
        // listener and is dropped.
        listener = null;
    }

    public interface ScreenStateListener {
        void onScreenStateChange(boolean screenOn);
    }
}
