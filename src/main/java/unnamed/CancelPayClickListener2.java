package unnamed;

import android.view.View;

import com.yintong.secure.c.as;
import com.yintong.secure.e.f;

/**
 * Calls {@code b()} on the host, then reports a user cancellation (ret_code 1006)
 * to the callback.
 */
public class CancelPayClickListener2 implements View.OnClickListener {

    final as host;

    public CancelPayClickListener2(as host) {
        this.host = host;
    }

    /**
     * host.b() runs before the cancellation result is sent, so the callback sees the host after
     * that step.
     */
    @Override
    public void onClick(View v) {
        host.b();
        f result = new f(
                "{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}");
        as.b(host).a(result);
    }
}
