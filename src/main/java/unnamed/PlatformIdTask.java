/*
 * Background task that looks up the pay platform for the bank chosen on the sure-join screen,
 * using that bank's bank_id, and passes the result to onPayPlatformResult; a WalletException's
 * result goes to onPayResult instead.
 */
package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class PlatformIdTask extends BackgroundExecutor.Task {
  public PlatformIdTask(final HBSureJoinActivity activity, String id, int delay, String serial) {
    super(id, delay, serial);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      HBSureJoinActivity.onPayPlatformResult(activity,
              Wallet.getInstance(activity).getPlatformId(new CardSet.getPayPlatformIdParam(HBSureJoinActivity.getReturnBank(activity).getBank_id())));
    } catch (WalletException e) {
      HBSureJoinActivity.onPayResult(activity, e.getResult());
    }
  }

  final HBSureJoinActivity activity;
}
