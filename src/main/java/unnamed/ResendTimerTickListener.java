/*
 * The as-screen version of the countdown. Each tick disables the view from as.c(host) and shows
 * the remaining whole seconds through aj.e. On finish it calls as.a(host) and shows aj.y.
 */
package unnamed;

import com.yintong.secure.widget.SendSmsTimeCount.OnTimeTick;

import java.util.Locale;

public class ResendTimerTickListener implements OnTimeTick {

    final com.yintong.secure.activityproxy.as host;

    public ResendTimerTickListener(com.yintong.secure.activityproxy.as host) {
        this.host = host;
    }

    @Override
    public void onFinish() {
        com.yintong.secure.activityproxy.as.a(host);
        com.yintong.secure.activityproxy.as.c(host).setText(com.yintong.secure.d.aj.y);
    }

    @Override
    public void onTick(long curTime) {
        com.yintong.secure.activityproxy.as.c(host).setEnabled(false);
        // Integer division drops the fraction, so a curTime of 2500 shows as 2.
        com.yintong.secure.activityproxy.as.c(host).setText(
                String.format(Locale.getDefault(), com.yintong.secure.d.aj.e,
                        (long) (curTime / 1000)));
    }

}
