/*
 * After each edit, reformats the text of the field from w.k(host) through f.e.b, using a
 * text-and-cursor pair, and writes the text and cursor back. At exactly 13 characters it moves
 * focus to the field from w.l(host). It then posts message 1 to the handler from w.e(host).
 */
package unnamed;

import android.text.Editable;

public class BankCardFormatWatcher extends com.yintong.secure.f.d {
    final com.yintong.secure.activityproxy.w host;

    public BankCardFormatWatcher(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The watcher detaches itself before setText, because setText would otherwise fire
        // afterTextChanged again and recurse; it reattaches once the cursor is restored.
        com.yintong.secure.activityproxy.w.k(host).removeTextChangedListener(
                this);

        // The text and cursor shown afterwards are read back from contents.a and contents.b after
        // f.e.b has run.
        com.yintong.secure.f.f contents = new com.yintong.secure.f.f(s.toString(),
                com.yintong.secure.activityproxy.w.k(host).getSelectionStart());
        com.yintong.secure.f.e.b(contents);

        com.yintong.secure.activityproxy.w.k(host).setText(contents.a);
        com.yintong.secure.activityproxy.w.k(host).setSelection(contents.b);

        com.yintong.secure.activityproxy.w.k(host).addTextChangedListener(
                this);
        // 输入满13个字符后将焦点移到下一个输入框
        if (s.length() == 13) {
            com.yintong.secure.activityproxy.w.l(host).setFocusable(true);
            com.yintong.secure.activityproxy.w.l(host).setFocusableInTouchMode(true);
            com.yintong.secure.activityproxy.w.l(host).requestFocus();
        }

        // Message 1 is posted whether or not focus moved.
        com.yintong.secure.activityproxy.w.e(host).obtainMessage(1).sendToTarget();
    }
}
