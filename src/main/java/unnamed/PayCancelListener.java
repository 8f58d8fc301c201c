/*
 * On dialog cancel, builds an f from a single-quoted JSON string carrying ret_code 1006 and passes
 * it to a on t.d(host).
 */
package unnamed;

import android.content.DialogInterface;

import com.yintong.secure.c.t;
import com.yintong.secure.e.f;

/**
 * 用户内部取消监听
 */
public class PayCancelListener implements DialogInterface.OnCancelListener {

	final t host;

	public PayCancelListener(t tVar) {
		this.host = tVar;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		f retMsg = new f(
				"{'ret_code':'1006','ret_msg':'用户中途取消支付操作'}");
		t.d(host).a(retMsg);
	}
}
