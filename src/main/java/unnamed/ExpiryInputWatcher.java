/*
 * On the as screen, moves focus to the field from as.f(host) when the watched text reaches exactly
 * 3 characters, and posts message 1 to the handler from as.g(host) after every edit.
 */
package unnamed;

import android.text.Editable;

public class ExpiryInputWatcher extends com.yintong.secure.f.d {
    
    final com.yintong.secure.activityproxy.as host;
    
    public ExpiryInputWatcher(com.yintong.secure.activityproxy.as host) {
        this.host = host;
    }
    
    @Override
    public void afterTextChanged(Editable s) {
        // 输入满3位后将焦点移到下一个输入框
        if (s.length() == 3) {
            // The test is an equality, so an edit that jumps from below 3 to above 3 in one step
            // does not move focus.
            com.yintong.secure.activityproxy.as.f(host).setFocusable(true);
            com.yintong.secure.activityproxy.as.f(host).setFocusableInTouchMode(true);
            com.yintong.secure.activityproxy.as.f(host).requestFocus();
        }
        
        com.yintong.secure.activityproxy.as.g(host).obtainMessage(1).sendToTarget();
    }
}
