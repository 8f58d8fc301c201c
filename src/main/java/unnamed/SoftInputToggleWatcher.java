/*
 * On each edit, moves focus to the field from w.j(host) if the view from w.i(host) is visible, and
 * otherwise to w.k(host), then toggles the soft keyboard. It is the w-screen version of the as
 * code watcher and sends no handler message.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputToggleWatcher extends com.yintong.secure.f.d {

    final com.yintong.secure.activityproxy.w host;

    public SoftInputToggleWatcher(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 将焦点移到下一个可见的输入框
        if (com.yintong.secure.activityproxy.w.i(host).getVisibility() == View.VISIBLE) {
            // Focus properties are set before requestFocus, because requestFocus fails on a view
            // that cannot take focus.
            com.yintong.secure.activityproxy.w.j(host).setFocusable(true);
            com.yintong.secure.activityproxy.w.j(host).setFocusableInTouchMode(true);
            com.yintong.secure.activityproxy.w.j(host).requestFocus();
        } else {
            com.yintong.secure.activityproxy.w.k(host).setFocusable(true);
            com.yintong.secure.activityproxy.w.k(host).setFocusableInTouchMode(true);
            com.yintong.secure.activityproxy.w.k(host).requestFocus();
        }
        ((InputMethodManager) host.b
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 切换软键盘显示状态
    }
}
