/*
 * Handles clicks in the cash withdrawal screen's tip dialog. Any click closes the dialog first,
 * and the update button then opens either the payment setting dialog or the payment dialog.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ApplyCashClickListener  implements View.OnClickListener  {
	
	final ApplyCashActivity activity;
	
	public ApplyCashClickListener(ApplyCashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ApplyCashActivity.getTipDialog(activity).dismiss();
		switch (v.getId()) {
		case R.id.updaterightnow:
			// Only the stored value "Y" leads to the payment dialog, and any other value opens the
			// setting dialog instead.
			if (!SharedPreferencesUtil.getPayValidate(activity.mContext).equals("Y")) {
				activity.settingPayDialog();
			} else {
				ApplyCashActivity.openPayDialog(activity);
			}
			break;
		}
		
	}

}
