/*
 * Timer task that sends message 1 to the button's handler on each tick, so the countdown updates
 * run on the handler's thread, not the timer thread.
 */
package unnamed;

import com.norvevio.norvevio.views.HBCountDownButton;

import java.util.TimerTask;

public class CountDownTask extends TimerTask {

    final HBCountDownButton button;

    public CountDownTask(HBCountDownButton button) {
        super();
        this.button = button;
    }

    @Override
    public void run() {
        HBCountDownButton.getHandler(button).sendEmptyMessage(1);
    }
}
