// Stand-in for Baidu Mobstat's StatService (statistics SDK, not available): accepts the calls and sends nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setLogSenderDelayed(int seconds) {}
    public static void setSendLogStrategy(Context context, SendStrategyEnum strategy, int interval, boolean wifiOnly) {}
    public static void setSessionTimeOut(int seconds) {}
    public static void onPageStart(Context context, String page) {}
    public static void onPageEnd(Context context, String page) {}
    public static void onEventStart(Context context, String eventId, String label) {}
    public static void onEventEnd(Context context, String eventId, String label) {}
}
