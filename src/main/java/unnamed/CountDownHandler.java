/*
 * Drives the resend countdown of an HBCountDownButton: each message 1 shows the remaining seconds
 * and keeps the button disabled, and at zero it re-enables the button with the fetch-again text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBCountDownButton;

public class CountDownHandler extends Handler {

    final HBCountDownButton button;

    public CountDownHandler(HBCountDownButton button) {
        this.button = button;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            // The value shown is the one before decrementing, so starting from 3 the ticks show 3,
            // 2, 1 and the fourth tick restores the button.
            if (HBCountDownButton.getCountdown(button) > 0) {
                HBCountDownButton.getButton(button).setText(HBCountDownButton.getButton(button).getContext().getString(R.string.msg_fetch_after_seconds, HBCountDownButton.getCountdown(button)));
                HBCountDownButton.getButton(button).setEnabled(false);
                HBCountDownButton.setCountdown(button, HBCountDownButton.getCountdown(button) - 1);
            } else {
                HBCountDownButton.getButton(button).setText(R.string.btn_fetch_again);
                HBCountDownButton.getButton(button).setEnabled(true);
                // Cancels and drops the timer, resets the count to 60 and clears the tag, so the
                // next countdown starts with a fresh timer.
                HBCountDownButton.getTimer(button).cancel();
                HBCountDownButton.setTimer(button, null);
                HBCountDownButton.setCountdown(button, 60);
                HBCountDownButton.getButton(button).setTag(null);
            }
        }
    }
}
