/*
 * Loads the plans for a category and passes the query result to onPlansLoaded, or the
 * WalletException's Result to onPlansFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class FetchPlansTask extends BackgroundExecutor.Task {

	final HBPurchaseActivity activity;

	public FetchPlansTask(HBPurchaseActivity activity, String id, int i, String serial) {
		super(id, i, serial);
		this.activity = activity;
	}

	public void execute() {
		try {
			// The category id is taken from the INTENT_CATEGORY_ID extra when that extra is
			// present. Otherwise it is getFinace_id of the NoPayStateEntity stored under
			// EXTRA_NON_PAY. The activity's intent must therefore carry one of the two extras.
			HBPurchaseActivity.onPlansLoaded(activity, Wallet.getInstance(this.activity.mContext).GetPlansByKindParam(
					new PlansSet.GetPlansByKindParam( activity.getIntent().hasExtra("INTENT_CATEGORY_ID")?activity.getIntent().getStringExtra("INTENT_CATEGORY_ID"):((NoPayStateEntity)activity.getIntent()
								.getSerializableExtra("com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_NON_PAY")).getFinace_id())));
		} catch (WalletException e) {
			HBPurchaseActivity.onPlansFailed(activity, e.getResult());
		}
	}
}
