package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The wallet logo in the action bar goes back.
 */
public class WalletLogoClickListener implements View.OnClickListener {
    final Activity activity;

    public WalletLogoClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
