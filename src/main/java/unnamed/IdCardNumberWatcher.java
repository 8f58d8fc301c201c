/*
 * Normalizes the field from w.f(host). While the text is shorter than 18 characters, any x or X is
 * removed; at 18 characters an uppercase X becomes lowercase. When that field has focus and holds
 * 18 characters, focus moves to the first visible target: w.h when w.g is visible, else w.j when
 * w.i is visible, else w.k. Message 1 then goes to the handler from w.e(host) on every edit.
 */
package unnamed;

import android.text.Editable;
import android.view.View;

public class IdCardNumberWatcher extends com.yintong.secure.f.d {
    final com.yintong.secure.activityproxy.w host;

    public IdCardNumberWatcher(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // contents is taken once, before any rewrite, so every check below tests the text as it
        // was when the watcher fired.
        com.yintong.secure.f.f contents = new com.yintong.secure.f.f(s.toString(),
                com.yintong.secure.activityproxy.w.f(host).getSelectionStart());
        if (contents.a.contains("x") && contents.a.length() < 18) {
            com.yintong.secure.activityproxy.w.f(host).setText(contents.a.replaceAll("x", ""));
            // The cursor steps back one for each character removed before it.
            com.yintong.secure.activityproxy.w.f(host).setSelection(
                    contents.a.substring(0, contents.b).replace("x", "").length());
        }
        if (contents.a.contains("X") && contents.a.length() < 18) {
            com.yintong.secure.activityproxy.w.f(host).setText(contents.a.replaceAll("X", ""));
            // For text 12X4 with the cursor at 4, the prefix 12X4 loses one X, so the cursor lands
            // at 3 in 124.
            com.yintong.secure.activityproxy.w.f(host).setSelection(
                    contents.a.substring(0, contents.b).replace("X", "").length());
        }
        // At full length only the letter case changes, so the length stays the same and the old
        // cursor position is still valid.
        if (contents.a.contains("X") && contents.a.length() == 18) {
            com.yintong.secure.activityproxy.w.f(host).setText(contents.a.replace("X", "x"));
            com.yintong.secure.activityproxy.w.f(host).setSelection(contents.b);
        }
        // 输入满18位后将焦点移到下一个可见的输入框
        if (com.yintong.secure.activityproxy.w.f(host).isFocused() && contents.a.length() == 18) {
            // The focus fallback order here matches SoftInputToggleWatcher, which also tries w.j
            // when w.i is visible and w.k otherwise.
            if (com.yintong.secure.activityproxy.w.g(host).getVisibility() == View.VISIBLE) {
                com.yintong.secure.activityproxy.w.h(host).setFocusable(true);
                com.yintong.secure.activityproxy.w.h(host).setFocusableInTouchMode(true);
                com.yintong.secure.activityproxy.w.h(host).requestFocus();
            } else if (com.yintong.secure.activityproxy.w.i(host).getVisibility() == View.VISIBLE) {
                com.yintong.secure.activityproxy.w.j(host).setFocusable(true);
                com.yintong.secure.activityproxy.w.j(host).setFocusableInTouchMode(true);
                com.yintong.secure.activityproxy.w.j(host).requestFocus();
            } else {
                com.yintong.secure.activityproxy.w.k(host).setFocusable(true);
                com.yintong.secure.activityproxy.w.k(host).setFocusableInTouchMode(true);
                com.yintong.secure.activityproxy.w.k(host).requestFocus();
            }
        }

        com.yintong.secure.activityproxy.w.e(host).obtainMessage(1).sendToTarget();
    }
}
