/*
 * Timer task that sends message 1 to the count-up handler on each tick, so text updates happen on
 * the handler's thread.
 */
package unnamed;

import com.norvevio.norvevio.utils.TextViewCountUp;

import java.util.TimerTask;

public class CountUpTask extends TimerTask {

    final TextViewCountUp countUp;

    public CountUpTask(TextViewCountUp countUp) {
        this.countUp = countUp;
    }

    @Override
    public void run() {
        TextViewCountUp.getHandler(countUp).sendEmptyMessage(1);
    }
}
