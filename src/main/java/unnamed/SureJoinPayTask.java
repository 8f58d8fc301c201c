/*
 * Background task that gathers the join details from the activity and the stored user id into a
 * getReqContentForLianlianParam. It asks Wallet for the pay request content and passes the result
 * to onLianLianResult. A WalletException sends its Result to onPayFailure instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.plans.PlansSet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

/**
 * Background task that requests the LianLian pay content for joining a plan.
 */
public class SureJoinPayTask extends BackgroundExecutor.Task {

    final HBSureJoinActivity activity;

    public SureJoinPayTask(HBSureJoinActivity activity, String name, int threadPoolType, String taskId) {
        super(name, threadPoolType, taskId);
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            // Arguments are positional, in this order: user id, join money, plan id, the return
            // bank's id, bank id and card number, pay way, return type as a string, invite code,
            // id card number and identity name. getReturnBank and getIdAuthState are called again
            // for each field rather than once.
            activity.onLianLianResult(activity,
                    Wallet.getInstance(activity.mContext).getReqContentForLianlian(new PlansSet.getReqContentForLianlianParam(
                    SharedPreferencesUtil.getUserId(activity.mContext),
                    activity.getJoinMoney(activity), 
                    activity.getPlan(activity).getPlanId(),
                    activity.getReturnBank(activity).getId(),
                    activity.getReturnBank(activity).getBank_id(),
                    activity.getReturnBank(activity).getCard_number(),
                    activity.getPayWay(activity), 
                    String.valueOf(activity.getReturnType(activity)), 
                    activity.getInviteCode(activity), 
                    activity.getIdAuthState(activity).getIdCard(),
                    activity.getIdAuthState(activity).getIdentityName()
                    )));
        
        } catch (WalletException e) {
            // Only WalletException is caught, and onLianLianResult is skipped whenever the request
            // throws.
            activity.onPayFailure(activity, e.getResult());
        }
    }
}
