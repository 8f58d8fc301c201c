/*
 * Fetches the production contract for the plan currently selected on HBPurchaseActivity. The
 * ProductionContractResult goes to onContractLoaded, or the error's Result goes to
 * onContractFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.entity.ProductionContractResult;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class FetchProductionContractTask extends BackgroundExecutor.Task {
   
	 final HBPurchaseActivity activity;
	 
	 public FetchProductionContractTask(HBPurchaseActivity activity, String id,
			int i, String serial) {
		super(id, i, serial);
		this.activity = activity;
		
	}

	
	 public void execute() {
     try {
     // The selected plan is read when the task runs, so a plan must already be chosen, for example
     // through the grid or spinner listeners that call setSelectedPlan.
     ProductionContractResult contractResult = Wallet.getInstance(activity.mContext).
       GetProductionContract(new PlansSet.ProductionContractParam(HBPurchaseActivity.getSelectedPlan(activity).getPlanId()));
       HBPurchaseActivity.onContractLoaded(activity, contractResult);
     }
     catch (WalletException e)
     {
    	 HBPurchaseActivity.onContractFailed(activity, e.getResult());
     }
   }
}
