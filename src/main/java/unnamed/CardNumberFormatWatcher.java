/*
 * Applies the same detach, reformat and restore cycle to the field from w.d(host), using f.e.a,
 * and then calls host.f() after every edit.
 */
package unnamed;

import android.text.Editable;

public class CardNumberFormatWatcher extends com.yintong.secure.f.d {

    final com.yintong.secure.activityproxy.w host;

    public CardNumberFormatWatcher(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Removing the watcher first keeps setText from re-entering afterTextChanged.
        com.yintong.secure.activityproxy.w.d(host).removeTextChangedListener(this);

        com.yintong.secure.f.f contents = new com.yintong.secure.f.f(s.toString(),
                com.yintong.secure.activityproxy.w.d(host).getSelectionStart());
        com.yintong.secure.f.e.a(contents);

        com.yintong.secure.activityproxy.w.d(host).setText(contents.a);
        com.yintong.secure.activityproxy.w.d(host).setSelection(contents.b);

        com.yintong.secure.activityproxy.w.d(host).addTextChangedListener(this);

        // host.f() runs only after the field holds the reformatted text and cursor.
        host.f();
    }
}
