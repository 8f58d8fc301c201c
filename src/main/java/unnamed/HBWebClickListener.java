/*
 * Click handler that has HBWebViewActivity refresh its network view through the activity's static
 * helper on any click. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.web.HBWebViewActivity;

public class HBWebClickListener implements View.OnClickListener {
    final HBWebViewActivity webActivity;

    public HBWebClickListener(HBWebViewActivity activity) {
        this.webActivity = activity;
    }

    @Override
    public void onClick(View v) {
        HBWebViewActivity.refreshNetworkView(webActivity);
    }
}
