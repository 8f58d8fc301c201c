/*
 * Drives the countdown shown on the view from w.c(host). Each tick disables the view and shows the
 * remaining whole seconds through format aj.e. On finish it calls w.a(host) and sets the text
 * aj.y.
 */
package unnamed;

import com.yintong.secure.widget.SendSmsTimeCount.OnTimeTick;

import java.util.Locale;

public class CountdownTickListener implements OnTimeTick {

    final com.yintong.secure.activityproxy.w host;

    public CountdownTickListener(com.yintong.secure.activityproxy.w w) {
        host = w;
    }

    @Override
    public void onFinish() {
        com.yintong.secure.activityproxy.w.a(host);
        com.yintong.secure.activityproxy.w.c(host).setText(com.yintong.secure.d.aj.y);
    }

    @Override
    public void onTick(long curTime) {
        com.yintong.secure.activityproxy.w.c(host).setEnabled(false);
        // Integer division drops the fraction, so a curTime of 4999 shows as 4.
        com.yintong.secure.activityproxy.w.c(host).setText(
                String.format(Locale.getDefault(), com.yintong.secure.d.aj.e,
                        (Long) (curTime / 1000)));
    }
}
