/*
 * Acts on the payment password check. The code "00000" goes on to the bank check step, and any
 * other code shows the server's message and closes the progress dialog.
 */
package unnamed;

import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;

public class ApplyCashPwdRunnable implements Runnable {
	
	final ApplyCashActivity activity;
	
	private final CheckPayPwd pwd;
	public ApplyCashPwdRunnable(ApplyCashActivity activity, CheckPayPwd pwd) {
		super();
		this.activity = activity;
		this.pwd = pwd;
	}

	@Override
	public void run() {
		// The progress dialog is only dismissed on the failure path and is left open on a match.
		if (pwd.getRescode().equals("00000")) {// 支付密码正确
			ApplyCashActivity.triggerCheckBank(activity);
		}else {
			activity.fail(pwd.getResmsg_cn());
			if (ApplyCashActivity.getProgressDialog(activity) != null) {
				ApplyCashActivity.getProgressDialog(activity).dismiss();
			}
		}
	}
}
