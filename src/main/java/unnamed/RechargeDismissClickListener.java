package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.HBRechargeActivity;

/**
 * Click handler that only dismisses the activity's hint dialog and leaves the rest of the screen
 * as it is.
 */
public class RechargeDismissClickListener implements View.OnClickListener {
    final HBRechargeActivity activity;

    public RechargeDismissClickListener(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        HBRechargeActivity.getHintDialog(activity).dismiss();
    }
}
