/*
 * Reports a failed contract request: run closes the activity's progress dialog, then passes the
 * Result's message, resolved with the activity's context, to fail.
 */
package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class ContractFailRunnable implements Runnable {
	 final HBPurchaseActivity activity;
	 private final Result result;
 
	 public ContractFailRunnable(HBPurchaseActivity activity, Result result)
	 {
		 this.activity = activity;
	   this.result = result;
	 }
 
	 public void run()
	 {
		 HBPurchaseActivity.getProgressDialog(activity).dismiss();
		 activity.fail(this.result.getMsg(activity.mContext));
	 }
}
