/*
 * Task callback that subclasses com.yintong.secure.g.a and answers its hooks for the t instance it
 * was built with. The no-argument hook starts SendSmsTimeCount.getTimeCount(3), gives the owner a
 * new al, then calls a on t.f(owner). A plain result goes to c.a, and a result with a return code
 * opens BaseActivity with the PayFailure proxy.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.al;
import com.yintong.secure.c.t;
import com.yintong.secure.e.f;
import com.yintong.secure.widget.SendSmsTimeCount;

public class PayTaskCallback extends com.yintong.secure.g.a {

	final t owner;
	
	/**
	 * Kept apart from the handler given to the superclass; it is used only to build the al.
	 */
	private final com.yintong.secure.e.a resultHolder;
	
	public PayTaskCallback(t host, Context context,
			com.yintong.secure.e.d order, com.yintong.secure.e.a handler, String text,
			com.yintong.secure.e.a holder) {
		super(context, order, handler, text);
		owner = host;
		resultHolder = holder;
	}

	@Override
	public void a() {		
		SendSmsTimeCount.getTimeCount(3).start();
		t.a(owner,
				new al(d, c, resultHolder,
						this.c.b().t, ""));
		t.f(owner).a();
	}

	@Override
	public void a(String message) {
	}

	@Override
	public void a(f result) {
		c.a(result);
	}

	@Override
	public void a(f result, String retCode) {
		// The inherited field d serves as the Context that starts the activity.
		Intent intent = new Intent(d, BaseActivity.class);
		Bundle bundle = new Bundle();
		// The whole result travels as a Serializable extra, and its code and c() message are also
		// sent as plain string extras.
		bundle.putSerializable("PAY_RESULT_FAILURE", result);
		intent.putExtra("PAY_RESULT_RETCODE", retCode);
		intent.putExtra("PAY_RESULT_RETMSG", result.c());
		intent.putExtra("activity_proxy", "PayFailure");
		intent.putExtras(bundle);
		d.startActivity(intent);
	}
}
