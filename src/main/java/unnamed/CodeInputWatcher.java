/*
 * After every edit on the as screen, moves focus to the field from as.e(host) when the view from
 * as.d(host) is visible, and otherwise to the field from as.f(host). It then toggles the soft
 * keyboard. It fires on any change and does not wait for a set length.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class CodeInputWatcher extends com.yintong.secure.f.d {


    final com.yintong.secure.activityproxy.as host;

    public CodeInputWatcher(com.yintong.secure.activityproxy.as host) {
        this.host = host;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // 将焦点移到下一个可见的输入框
        if (com.yintong.secure.activityproxy.as.d(host).getVisibility() == View.VISIBLE) {

            // The field is made focusable, including in touch mode, before requestFocus, because
            // requestFocus has no effect on a view that cannot take focus.
            com.yintong.secure.activityproxy.as.e(host)
                    .setFocusable(true);
            com.yintong.secure.activityproxy.as.e(host).setFocusableInTouchMode(
                    true);
            com.yintong.secure.activityproxy.as.e(host).requestFocus();
        } else {
            // as.f(host) is also the focus target of the as-screen watcher that fires at 3
            // characters.
            com.yintong.secure.activityproxy.as.f(host)
                    .setFocusable(true);
            com.yintong.secure.activityproxy.as.f(host).setFocusableInTouchMode(
                    true);
            com.yintong.secure.activityproxy.as.f(host).requestFocus();

        }
        ((InputMethodManager) host.b
                .getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 切换软键盘显示状态

    }
}
