/*
 * Counts a TextView up by one for each message 1 until the end value is reached, then cancels the
 * timer and shows the end value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvevio.norvevio.utils.TextViewCountUp;

public class CountUpHandler extends Handler {

    final TextViewCountUp countUp;

    public CountUpHandler(TextViewCountUp countUp) {
        this.countUp = countUp;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The current value is shown before it is incremented; from 0 to an end of 3 the text
            // reads 0, 1, 2, and the next tick writes 3.
            if (TextViewCountUp.getCurrentValue(countUp) < TextViewCountUp.getEndValue(countUp)) {
                TextViewCountUp.getTextView(countUp).setText(String.valueOf(TextViewCountUp.getCurrentValue(countUp)));
                TextViewCountUp.setCurrentValue(countUp, TextViewCountUp.getCurrentValue(countUp) + 1);
            } else {
                TextViewCountUp.getTimer(countUp).cancel();
                TextViewCountUp.getTextView(countUp).setText(String.valueOf(TextViewCountUp.getEndValue(countUp)));
            }
        }
    }
}
