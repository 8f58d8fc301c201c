/*
 * On click, dismisses the activity's phone dialog, marks that the user is leaving the app, and
 * starts an ACTION_VIEW intent on the URI parsed from the activity's phone number.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvevio.norvevio.base.BaseWebViewActivity;

public class OpenInBrowserListener implements View.OnClickListener {
    final BaseWebViewActivity activity;

    public OpenInBrowserListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        BaseWebViewActivity.getPhoneDialog(this.activity).dismiss();

        this.activity.setOutFromApp(true);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The app that opens is chosen by the system from the parsed URI's scheme.
        Uri content_url = Uri.parse(BaseWebViewActivity.getPhoneNumber(this.activity));
        intent.setData(content_url);
        this.activity.startActivity(intent);
    }
}
