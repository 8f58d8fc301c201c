package unnamed;

import android.content.DialogInterface;

import com.yintong.secure.c.as;
import com.yintong.secure.e.f;

/**
 * Reports a user cancellation (ret_code 1006) to the callback when the dialog is cancelled.
 */
public class CancelPayListener2 implements DialogInterface.OnCancelListener {

    final as host;

    public CancelPayListener2(as host) {
        this.host = host;
    }

    /**
     * Android calls this on cancel() only, not on a plain dismiss(), so closing the dialog after a
     * choice reports nothing.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        f result = new f(
                "{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}");
        as.b(host).a(result);
    }
}
