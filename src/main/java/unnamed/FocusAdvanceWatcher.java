/*
 * The w-screen version of the 3-character watcher. At exactly 3 characters it moves focus to the
 * field from w.k(host), and every edit posts message 1 to the handler from w.e(host).
 */
package unnamed;

import android.text.Editable;

public class FocusAdvanceWatcher extends com.yintong.secure.f.d {

    final com.yintong.secure.activityproxy.w host;

    public FocusAdvanceWatcher(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 输入满3位后将焦点移到下一个输入框
        if (s.length() == 3) {
            // BankCardFormatWatcher reformats this same w.k field, so focus moves on from here
            // into the field it formats.
            com.yintong.secure.activityproxy.w.k(host).setFocusable(true);
            com.yintong.secure.activityproxy.w.k(host).setFocusableInTouchMode(true);
            com.yintong.secure.activityproxy.w.k(host).requestFocus();
        }

        com.yintong.secure.activityproxy.w.e(host).obtainMessage(1).sendToTarget();
    }
}
