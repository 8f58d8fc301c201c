package unnamed;

import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.card.CardSet;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class PlatformIdTask extends BackgroundExecutor.Task {
  public PlatformIdTask(final HBSureJoinActivity activity, String paramString, int paramInt, String paramObject) {
    super(paramString, paramInt, paramObject);
    this.activity = activity;
  }

  @Override
  public void execute() {
    try {
      HBSureJoinActivity.onPayPlatformResult(activity,
              Wallet.getInstance(activity).getPlatformId(new CardSet.getPayPlatformIdParam(HBSureJoinActivity.getReturnBank(activity).getBank_id())));
    } catch (WalletException localWalletException) {
      HBSureJoinActivity.onPayResult(activity, localWalletException.getResult());
    }
  }

  final HBSureJoinActivity activity;
}
