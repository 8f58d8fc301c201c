package unnamed;

import com.yintong.secure.c.al;
import com.yintong.secure.d.aj;
import com.yintong.secure.widget.SendSmsTimeCount;

import java.util.Locale;

/**
 * Disables the button and shows the remaining seconds while counting down;
 * re-enables it when the countdown finishes.
 */
public class SmsCountdownTickListener implements SendSmsTimeCount.OnTimeTick {

    final al host;

    public SmsCountdownTickListener(al host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        al.a(host).setEnabled(true);
        al.a(host).setText("获取");
    }

    /**
     * The integer division drops the fraction, so 59,800 ms shows as 59. The button is disabled
     * again on every tick until onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        al.a(host).setEnabled(false);
        al.a(host).setText(String.format(
                Locale.getDefault(), aj.e, millisUntilFinished / 1000L));
    }
}
