/*
 * Handler for the as screen that maps message codes to host calls: 1 runs as.a(host), 2 runs
 * as.b(host), and any other value of what is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class TimerHandler extends Handler {

    final com.yintong.secure.activityproxy.as host;

    public TimerHandler(com.yintong.secure.activityproxy.as host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages run on the looper of the thread that created this handler, because the
        // no-argument Handler constructor binds to that looper.
        switch (msg.what) {

            case 1: // 输入框文本变化
                com.yintong.secure.activityproxy.as.a(host);
                break;

            case 2:
                com.yintong.secure.activityproxy.as.b(host);
                break;
        }

    }
}
