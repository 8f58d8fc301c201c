package unnamed;

import com.yintong.secure.c.as;
import com.yintong.secure.d.aj;
import com.yintong.secure.widget.SendSmsTimeCount;

import java.util.Locale;

/**
 * Disables the button and shows the remaining seconds while counting down;
 * re-enables it when the countdown finishes.
 */
public class SmsCountdownTickListener2 implements SendSmsTimeCount.OnTimeTick {

    final as host;

    public SmsCountdownTickListener2(as host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        as.a(host).setEnabled(true);
        as.a(host).setText("获取");
    }

    /**
     * The integer division drops the fraction, so 59,800 ms shows as 59. The button is disabled
     * again on every tick until onFinish.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        as.a(host).setEnabled(false);
        as.a(host).setText(String.format(
                Locale.getDefault(), aj.e, millisUntilFinished / 1000L));
    }
}
