/*
 * Shows a fetched service agreement: run dismisses the progress dialog and passes the agreement's
 * name and URL from the contract result to showWebPage.
 */
package unnamed;

import com.norvevio.norvevio.entity.ProductionContractResult;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

public class ShowAgreementRunnable implements Runnable{
	 final HBPurchaseActivity activity;
	 private final ProductionContractResult result;
 
	 public ShowAgreementRunnable(HBPurchaseActivity activity, ProductionContractResult contractResult)
	 {
		 this.activity = activity;
	   this.result = contractResult;
	 }
 
	 public void run()
	 {
		 HBPurchaseActivity.getProgressDialog(activity).dismiss();
		 activity.showWebPage(this.result.getSerAgreementName(), this.result.getSerAgreementUrl());
	 }
}
