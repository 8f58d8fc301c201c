/*
 * Fills the cash withdrawal screen once its data has arrived. It closes the progress dialog, shows
 * the entity's balance as formatted money, and shows the limit, count and fee held in the
 * activity's static user info state.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.ApplyCashEntity;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.FormatUtil;

public class ApplyCashInfoRunnable implements Runnable {
	
	final ApplyCashActivity activity;

	private final ApplyCashEntity entity;

	public ApplyCashInfoRunnable(ApplyCashActivity activity, ApplyCashEntity entity) {
		this.activity = activity;
		this.entity = entity;
	}

	@Override
	public void run() {
		ApplyCashActivity.getProgressDialog(activity).dismiss();
		ApplyCashActivity.getQuery(activity).id(R.id.tv_card).text(FormatUtil.getFormateMoney(entity.getBalanceMoney()));
		// Appending "" turns the limit into a String for the text setter, whatever its type.
		ApplyCashActivity.getQuery(activity).id(R.id.withdraw_limit).text(ApplyCashActivity.userInfoState.getWithdrawLimit()+"");
		ApplyCashActivity.getQuery(activity).id(R.id.withdrawNum).text(ApplyCashActivity.userInfoState.getWithdrawNum());
		ApplyCashActivity.getQuery(activity).id(R.id.extractFee).text(ApplyCashActivity.userInfoState.getExtractFee());
	}
}
