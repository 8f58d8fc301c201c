/*
 * BackgroundExecutor task that loads the ready loan list for the order held by
 * OrderDetailActivity. It builds a GetReadyLoanListParam from the saved user id and the order's id
 * and pre-match amount, then calls Wallet.GetReadyLoanList. The result goes to onCreditsLoaded; on
 * a WalletException, its result goes to onCreditsFailed.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.order.OrderSet;
import com.norvevio.norvevio.ui.account.order.OrderDetailActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class OrderLoadLoanTask extends BackgroundExecutor.Task {
	
	final OrderDetailActivity activity;

	public OrderLoadLoanTask(OrderDetailActivity activity,String id, int delay, String serial) {		
		// id, delay and serial pass unchanged to BackgroundExecutor.Task.
		super(id, delay, serial);
		this.activity=activity;
	}

	@Override
	public void execute() {
        try{
            // The activity's order must be set before this runs, because getOrder is dereferenced
            // twice while building the request.
            OrderDetailActivity.onCreditsLoaded(activity,
                    Wallet.getInstance(((OrderDetailActivity) activity).mContext)
                    .GetReadyLoanList(
                            new OrderSet.GetReadyLoanListParam(SharedPreferencesUtil.getUserId(((OrderDetailActivity) activity).mContext),
                            		OrderDetailActivity.getOrder(activity).getOrderId(),
                            		OrderDetailActivity.getOrder(activity).getPreMatchAmount())));
        }catch (WalletException e){
            // Only WalletException is caught; any other exception propagates out of execute.
            OrderDetailActivity.onCreditsFailed(activity, e.getResult());
        }
	}

}
