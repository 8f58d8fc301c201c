/*
 * Resets a DoubleBackEvent's back-press count to zero when message 1 arrives, so the next back
 * press starts a new count; other message codes change nothing here.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvevio.norvevio.utils.DoubleBackEvent;

public class DoubleBackHandler extends Handler {
        final DoubleBackEvent event;
        public DoubleBackHandler(DoubleBackEvent event){
            this.event = event;
        }
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                        DoubleBackEvent.setBackPressCount(event, 0);
                    break;
            }
            super.handleMessage(msg);
        }
    };
