package unnamed;

import android.content.DialogInterface;

import com.yintong.secure.c.ab;
import com.yintong.secure.e.f;

/**
 * Reports a user cancellation (ret_code 1006) to the callback when the dialog is cancelled.
 */
public class CancelPayListener implements DialogInterface.OnCancelListener {

    final ab host;

    public CancelPayListener(ab host) {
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
        ab.h(host).a(result);
    }
}
