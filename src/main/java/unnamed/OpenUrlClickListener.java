/*
 * Handles a hint dialog click: it dismisses the dialog, marks the app as being left, and opens the
 * dialog's hint URL with a VIEW intent.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.norvevio.norvevio.ui.MainActivity;

public class OpenUrlClickListener implements View.OnClickListener {
    final MainActivity activity;
	public OpenUrlClickListener(MainActivity activity1) {
	    activity = activity1;
	}
	@Override
	public void onClick(View v) {
		MainActivity.getHintDialog(activity).dismiss();
		// The flag is set before the external view is started.
		activity.setOutFromApp(true);
		Intent intent = new Intent();        
        intent.setAction("android.intent.action.VIEW");    
        Uri content_url = Uri.parse(MainActivity.getHintUrl(activity));   
        intent.setData(content_url);  
        activity.startActivity(intent);
	}

}
