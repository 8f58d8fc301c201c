/*
 * On click, passes the activity's b field to f.g.a and then reports return code 1006, the user
 * cancelling payment midway, to the listener.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.activity.BaseActivity;

public class CancelPayClickListener implements View.OnClickListener {

    final BaseActivity activity;
    private final com.yintong.secure.e.d listener;

    public CancelPayClickListener(BaseActivity activity, com.yintong.secure.e.d listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View arg0) {
        com.yintong.secure.f.g.a(activity.b);
        // A null listener is allowed, and in that case no cancel notice is sent.
        if (listener != null) {
            listener.a(new com.yintong.secure.e.f("{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}"));
        }
    }
}
