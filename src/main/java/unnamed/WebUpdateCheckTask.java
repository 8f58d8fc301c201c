/*
 * Asks for update information for this build on a background task. It sends the version_name
 * string resource and the android OS type through the Wallet singleton, with the web activity as
 * context. The update entity goes to handleUpdate, and a WalletException's result goes to
 * handleResult.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.api.Wallet;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.util.UtilParamSet;
import com.norvevio.norvevio.entity.UpdateEntity;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.BackgroundExecutor;

public class WebUpdateCheckTask extends BackgroundExecutor.Task {
    final HBWebViewActivity webActivity;

    public WebUpdateCheckTask(HBWebViewActivity activity, String tag, int priority, String uid) {
        super(tag, priority, uid);
        this.webActivity = activity;
    }

    @Override
    public void execute() {
        try {
            UpdateEntity entity = Wallet
                    .getInstance(webActivity).getUpdate(
                            new UtilParamSet.UpdateParam(webActivity.getString(R.string.version_name),
                                    String.valueOf(UtilParamSet.UpdateParam.OSType.android)));
            HBWebViewActivity.handleUpdate(webActivity, entity);
        } catch (WalletException e) {
            HBWebViewActivity.handleResult(webActivity, e.getResult());
        }
    }
}
