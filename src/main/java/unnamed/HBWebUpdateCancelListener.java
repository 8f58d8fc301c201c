/*
 * Handles the cancel button of the confirm dialog by sending the user to login. It closes the
 * dialog, resets the saved preferences and then calls toLogin.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class HBWebUpdateCancelListener implements View.OnClickListener {
    final HBWebViewActivity webActivity;

    public HBWebUpdateCancelListener(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.updatecancel:
                HBWebViewActivity.getConfirmDialog(webActivity).dismiss();
                SharedPreferencesUtil.reset(webActivity);
                webActivity.toLogin();
                break;

            // Clicks from any other view id do nothing.
            default:
                break;
        }
    }
}
